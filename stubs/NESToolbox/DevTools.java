package NESToolbox;

// Stand-in for the NESToolbox helper library: developer markers left in the code (a point to
// review, a possible refactoring). They do nothing when the program runs.
public class DevTools {
	public static void RefactoringOpportunity(com.progamma.IDVariant Note, Object MainFrm, Object IMDB) {
	}

	public static void ToBeReviewed(com.progamma.IDVariant Note, Object MainFrm, Object IMDB) {
	}
}
