// Stand-in for the B4A library class InputDialog, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A dialog with a text field. ShowAsync shows it and returns at once; the answer comes as the
 * event dialog_result(result) with the returned object as sender. The result is the button's
 * DialogInterface value: BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), or BUTTON_NEUTRAL (-3) for
 * the cancel button and for a dialog cancelled with Back.
 */
public class InputDialog {
    private EditText input;

    /** The text typed in the last shown dialog. */
    public String getInput() {
        return input == null ? "" : input.getText().toString();
    }

    public Object ShowAsync(String title, String prompt, String positive, String cancel, String negative,
            BA ba, Bitmap icon, boolean cancelable) {
        input = new EditText(context(ba));
        input.setSingleLine(true);
        AlertDialog dialog = build(ba, title, positive, cancel, negative, icon, cancelable, input);
        dialog.setMessage(prompt);
        dialog.show();
        return dialog;
    }

    private static Context context(BA ba) {
        return ba.activity != null ? ba.activity : ba.context;
    }

    /** Builds the dialog; each button (and Back) raises dialog_result with the dialog as sender. */
    static AlertDialog build(final BA ba, String title, String positive, String cancel, String negative,
            Bitmap icon, boolean cancelable, View content) {
        final AlertDialog dialog = new AlertDialog.Builder(context(ba)).create();
        final Object sender = dialog;
        DialogInterface.OnClickListener click = (d, which) -> ba.raiseEventFromUI(sender, "dialog_result", which);
        dialog.setTitle(title);
        if (icon != null)
            dialog.setIcon(new BitmapDrawable(context(ba).getResources(), icon));
        if (positive.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, click);
        if (negative.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, click);
        if (cancel.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, cancel, click);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> ba.raiseEventFromUI(sender, "dialog_result", DialogInterface.BUTTON_NEUTRAL));
        dialog.setView(content);
        return dialog;
    }

    /**
     * A dialog around an empty panel. After it shows, dialog_ready(panel) lets the caller fill
     * the panel; then dialog_result(result) follows as for InputDialog.
     */
    public static class CustomLayoutDialog {
        private AlertDialog dialog;

        public Object ShowAsync(String title, String positive, String cancel, String negative,
                BA ba, Bitmap icon, boolean cancelable) {
            BALayout panel = new BALayout(context(ba));
            dialog = build(ba, title, positive, cancel, negative, icon, cancelable, panel);
            dialog.show();
            ba.raiseEventFromUI(dialog, "dialog_ready", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel));
            return dialog;
        }

        /** Sets the dialog window's width and height in pixels. */
        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
        }
    }
}
