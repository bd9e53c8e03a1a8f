package com.progamma.is;

// Stand-in for the com.progamma runtime: a form of a session. The renderer is not rebuilt: a
// shown form is only listed in its entry point's ShownForms, and GetContent() gives what it
// shows as plain text (the COM answer prints it). Subclasses fill GetContent().
public class WebForm {
  // Opens the form named FormName (a class of the application's package with a constructor
  // taking the entry point) and shows it; null when this program has no such form.
  public static com.progamma.is.WebForm NewInstance(com.progamma.is.WebEntryPoint p0, com.progamma.IMDBObj p1, String p2, int p3, com.progamma.doc.IDDocument p4) {
    String pk = Glb.ClassWithPackage(p0.getClass()) ? p0.getClass().getPackage().getName() + "." : "";
    try {
      Class<?> c = Class.forName(pk + p2);
      for (java.lang.reflect.Constructor<?> k : c.getConstructors()) {
        if (WebForm.class.isAssignableFrom(c) && k.getParameterCount() == 1 && k.getParameterTypes()[0].isInstance(p0)) {
          WebForm f = (WebForm)k.newInstance(p0);
          f.Show();
          return f;
        }
      }
    } catch (ClassNotFoundException e) {
    } catch (ReflectiveOperationException e) {
      e.printStackTrace(System.err);
    }
    return null;
  }
  public WebEntryPoint MainFrm;
  public WebForm() {}
  public WebForm(WebEntryPoint w) { MainFrm = w; }
  // Shows the form: listed once in the session's shown forms
  public void Show() {
    if (!MainFrm.ShownForms.contains(this)) MainFrm.ShownForms.add(this);
  }
  public String GetContent() { return ""; }
}
