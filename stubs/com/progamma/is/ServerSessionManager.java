package com.progamma.is;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Stand-in for the com.progamma runtime: the server session. It opens one session of the
// application (WebEntryPoint.NewApplication, from the settings' application.class) and fires
// each of its timers marked ServerSession every Interval seconds (first tick after one
// Interval) by calling OnTimer(Index) while the timer is enabled. A failing tick is printed;
// a session that can't be opened is printed and leaves the manager without timers.
public class ServerSessionManager {
  public WebEntryPoint Session;
  private ScheduledExecutorService Scheduler;

  public ServerSessionManager() {
    try {
      Session = WebEntryPoint.NewApplication();
    } catch (Exception e) {
      System.err.println("[ServerSessionManager] server session not started: " + e);
      e.printStackTrace(System.err);
      return;
    }
    if (Session.TimerObj == null) return;
    for (ATimer t : Session.TimerObj.Timers) {
      if (t == null || !t.ServerSession || t.Interval <= 0) continue;
      if (Scheduler == null) {
        Scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
          Thread th = new Thread(r, "ServerSession timers");
          th.setDaemon(true);
          return th;
        });
      }
      Scheduler.scheduleAtFixedRate(() -> {
        try {
          if (t.bEnabled()) Session.OnTimer(t.Index);
        } catch (Throwable e) {
          System.err.println("[ServerSessionManager] timer " + t.Code + " failed: " + e);
          e.printStackTrace(System.err);
        }
      }, t.Interval, t.Interval, TimeUnit.SECONDS);
    }
  }

  // Stops the timers, letting a running tick end (at most 10 seconds)
  public void Terminate() {
    if (Scheduler == null) return;
    Scheduler.shutdownNow();
    try { Scheduler.awaitTermination(10, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
  }
}
