// Replacement for the badge library, written from the app's calls (not the maker's code).
// A badge is a small rounded label laid over one corner (or the centre) of its target view.
package de.donmanfred;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class Badger {
    private View target;
    private TextView badge;
    private int position = 2;
    private int margin;

    /** textSize in sp (a size of 0 or less keeps the default); the app passes False for the flag, which is not used. */
    public void Initialize(BA ba, String eventName, View target, String text, int textSize, boolean flag) {
        this.target = target;
        badge = new TextView(ba.context);
        badge.setText(text);
        badge.setGravity(Gravity.CENTER);
        badge.setTextColor(Color.WHITE);
        if (textSize > 0)
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(229, 57, 53));
        background.setCornerRadius(1000);
        badge.setBackground(background);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        badge.setPadding(left, top, right, bottom);
    }

    /** 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre. */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setTextColor(int color) {
        badge.setTextColor(color);
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /** Adds the badge to the target's parent, over the chosen place of the target. */
    public void Show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        BALayout.LayoutParams at = (BALayout.LayoutParams) target.getLayoutParams();
        badge.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = badge.getMeasuredWidth(), h = badge.getMeasuredHeight();
        int left = position == 5 ? at.left + (at.width - w) / 2
                : position == 1 || position == 3 ? at.left + margin : at.left + at.width - w - margin;
        int top = position == 5 ? at.top + (at.height - h) / 2
                : position == 1 || position == 2 ? at.top + margin : at.top + at.height - h - margin;
        parent.addView(badge, new BALayout.LayoutParams(left, top, w, h));
    }
}
