// Stand-in for the B4A runtime interface B4AActivity, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

/** Implemented by the app's activities; ActivityWrapper.AddMenuItem hands items to it. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
