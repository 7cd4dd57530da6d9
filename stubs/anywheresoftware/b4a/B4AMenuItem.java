// Stand-in for the B4A runtime class B4AMenuItem, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** One options-menu item; the activity turns it into a MenuItem that raises eventName_click. */
public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;

    public B4AMenuItem(CharSequence title, Drawable drawable, String eventName, boolean addToBar) {
        this.title = title;
        this.drawable = drawable;
        this.eventName = eventName;
        this.addToBar = addToBar;
    }
}
