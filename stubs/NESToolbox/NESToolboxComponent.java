package NESToolbox;

// Compile skeleton (to be replaced by the working stand-in).
public class NESToolboxComponent {
  public Object IMDB;
  public Object MainFrm;
}
