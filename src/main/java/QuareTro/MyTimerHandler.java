package QuareTro;

import com.progamma.is.ATimer;
import com.progamma.is.Glb;
import com.progamma.is.TimerHandler;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Supplies this module's timers and moves them into another TimerHandler's table when the module
 * is merged. The offset of that move is applied to the MyGlb timer constants.
 */
public final class MyTimerHandler extends TimerHandler implements Serializable
{
  /**
   * Offset added to the MyGlb TIM_* constants by the first AppendTo; -1 means no append has
   * happened yet.
   */
  static int TIM_OFFSET = -1;

  public MyTimerHandler(WebEntryPoint webEntryPoint) {
    super(webEntryPoint);
    Timers[MyGlb.TIM_COMPUGAPTIME] = new ATimer();
    Timers[MyGlb.TIM_COMPUGAPTIME].iGuid = "700AAF6A-0CF4-41AB-96E8-DB0704BF4250";
    Timers[MyGlb.TIM_COMPUGAPTIME].Index = MyGlb.TIM_COMPUGAPTIME;
    Timers[MyGlb.TIM_COMPUGAPTIME].Code = "COMPUGAPTIME";
    Timers[MyGlb.TIM_COMPUGAPTIME].NumTicks = 0;
    // Together with NumTicks 0, this timer is enabled from the start and runs in the server
    // session.
    Timers[MyGlb.TIM_COMPUGAPTIME].Interval = 3600;
    Timers[MyGlb.TIM_COMPUGAPTIME].InitialEnabled = true;
    Timers[MyGlb.TIM_COMPUGAPTIME].set_bEnabled(true);
    Timers[MyGlb.TIM_COMPUGAPTIME].ServerSession = true;
  }

// Append the timers on another TimerHandler
  public void AppendTo(TimerHandler Dst) {
    if (Timers.length > 0) {
      // On the first append each timer gets a new index, counted from the end of Dst. For example,
      // a Dst of length 3 plus two local slots gives a new length of 4, the timer goes to slot 3,
      // and TIM_OFFSET becomes 2.
      if (TIM_OFFSET == -1) {
        // Track the length of the timers array, increase it as timers are added
        int idx = Math.max(Dst.Timers.length, Dst.FilledTo);
        if (idx == 0) idx = 1; // The origin of the timers is 1 not zero

        ATimer tArray[] = Dst.Timers;
        Dst.Timers = new ATimer[idx + Timers.length - 1];
        // The first timer time[0] is unused (the origin of the timers is 1)
        System.arraycopy(tArray, 0, Dst.Timers, 0, tArray.length);
        for (int i = 1; i < Timers.length; i++) {
          ATimer t = Timers[i];
          if (t != null) {
            if (t.IdxForm > 0) t.IdxForm += Glb.FilledTo;
            t.Index = idx;
            Dst.Timers[idx++] = t;
          }
        }
      } else {
        // We know the component can be moved as a single block
        ATimer tArray[] = Dst.Timers;
        // After the constants are shifted, new handlers store their timers at the shifted indexes,
        // so they are copied to the same positions.
        Dst.Timers = new ATimer[Math.max(Timers.length, tArray.length)];
        // The first timer time[0] is unused (the origin of the timers is 1)
        System.arraycopy(tArray, 0, Dst.Timers, 0, tArray.length);
        // Copy the timers
        System.arraycopy(Timers, TIM_OFFSET + 1, Dst.Timers, TIM_OFFSET + 1, Timers.length - (TIM_OFFSET + 1));
      }
      FilledTo = Math.max(Dst.Timers.length, FilledTo);
      if (TIM_OFFSET == -1) {
        // Must run after the indexes are reassigned. Timers[1] must not be null here.
        TIM_OFFSET = Timers[1].Index - 1;
        ShiftStaticConst(MainFrm);
      }
    }
  }

  /**
   * Adds TIM_OFFSET to every public TIM_* field and MAX_TIMERS in MyGlb. Each call shifts again,
   * so call it once per offset. A failure is only printed and can leave some fields shifted and
   * others not.
   */
  static public void ShiftStaticConst(WebEntryPoint MainFrm) {
    // Shift bases for all the TIM_* variables declared in MyGlb
    if (TIM_OFFSET != -1) {
      shiftBy(MainFrm, TIM_OFFSET);
    }
  }

  private static void shiftBy(WebEntryPoint MainFrm, int offset) {
    try {
      String tn = Glb.ClassWithPackage(MainFrm.getClass()) ? (MainFrm.getClass().getPackage().getName() + ".") : "";
      Field props[] = Class.forName(tn + "MyGlb").getFields();
      for (int j = 0; j < props.length; j++) {
        Field p = props[j];
        if (p.getName().startsWith("TIM_") || p.getName().equals("MAX_TIMERS")) {
          p.setInt(null, p.getInt(null) + offset);
        }
      }
    } catch (Exception e) {
      e.printStackTrace(System.err);
    }
  }

  static public void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws Exception {
    if (TIM_OFFSET != -1) {
      // Shifting by the negated offset restores the constants before the stored offset is applied.
      shiftBy(MainFrm, -TIM_OFFSET); // Undo previous shift.
    }
    // Reads in the same order writeObject writes: offset first, then FilledTo.
    TIM_OFFSET = in.readInt();
    FilledTo = in.readInt();
    ShiftStaticConst(MainFrm);
  }

  static public void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception {
    out.writeInt(TIM_OFFSET);
    out.writeInt(FilledTo);
  }

}
