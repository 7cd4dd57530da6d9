// Stand-in for the B4A library class BetterDialogs, written from the app's calls (not the maker's code).
package flm.b4a.betterdialogs;

/** The app only creates one; it calls none of its members. */
public class BetterDialogs {
}
