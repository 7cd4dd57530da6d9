// Stand-in for the B4A runtime class StringUtils, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

/** Text measuring. */
public class StringUtils {
    /** The height the text takes in the label, wrapped at the label's width with its font and spacing. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        ViewGroup.LayoutParams params = label.getLayoutParams();
        int width = (params != null && params.width >= 0 ? params.width : label.getWidth())
                - label.getPaddingLeft() - label.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(width, 0))
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
