// Stand-in for the B4A runtime class Msgbox, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Keeps the open dialogs (Common registers them) so that a pausing activity can close them. */
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void register(Dialog dialog) {
        open.add(dialog);
    }

    public static void unregister(Dialog dialog) {
        open.remove(dialog);
    }

    /** Closes every open dialog. */
    public static void dismiss(boolean pausing) {
        if (open.isEmpty())
            return;
        isDismissing = true;
        for (Dialog dialog : new ArrayList<Dialog>(open))
            dialog.dismiss();
        open.clear();
    }
}
