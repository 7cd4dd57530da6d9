// Stand-in for the B4A runtime class TypefaceWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

/** Typeface constants. */
public class TypefaceWrapper {
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
}
