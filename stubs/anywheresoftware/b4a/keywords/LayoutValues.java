// Stand-in for the B4A runtime class LayoutValues, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords;

/** The device's layout values; the app only creates and holds one (Common.GetDeviceLayoutValues). */
public class LayoutValues {
}
