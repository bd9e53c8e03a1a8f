package NESToolbox;

// Stand-in for the NESToolbox helper library: the library component as the application holds it
// (MyWebEntryPoint.NESToolboxObject); its frame and in-memory database are handed to the
// library's helpers (SH, DevTools).
public class NESToolboxComponent {
	public Object IMDB;
	public Object MainFrm;

	public NESToolboxComponent() {
		MainFrm = this;
		IMDB = new com.progamma.IMDBObj();
	}
}
