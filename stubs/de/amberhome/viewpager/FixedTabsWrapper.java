// Stand-in for the library class FixedTabsWrapper, written from the app's calls (not the maker's code).
package de.amberhome.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * The tab strip of a ViewPagerWrapper: a row of equal labels with the page titles; tapping one
 * shows its page. A thin line runs under the row and a thicker one under the current tab.
 */
public class FixedTabsWrapper extends AbsObjectWrapper<LinearLayout> {
    public void Initialize(BA ba, final ViewPagerWrapper pager) {
        TabStrip strip = new TabStrip(ba.context, pager);
        for (int i = 0; i < pager.container.titles.size(); i++) {
            TextView tab = new TextView(ba.context);
            tab.setText(pager.container.titles.get(i));
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    pager.setCurrentPage(page);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.tabs = this;
        setObject(strip);
    }

    private TabStrip strip() {
        return (TabStrip) getObject();
    }

    public void setUpperCaseTitle(boolean upperCase) {
        for (int i = 0; i < getObject().getChildCount(); i++)
            ((TextView) getObject().getChildAt(i)).setAllCaps(upperCase);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getObject().getChildCount(); i++)
            ((TextView) getObject().getChildAt(i)).setTextColor(color);
    }

    public void setLineColor(int color) {
        strip().line.setColor(color);
        getObject().invalidate();
    }

    public void setLineColorSelected(int color) {
        strip().selectedLine.setColor(color);
        getObject().invalidate();
    }

    public void setLineHeightSelected(int height) {
        strip().selectedHeight = height;
        getObject().invalidate();
    }

    static class TabStrip extends LinearLayout {
        final ViewPagerWrapper pager;
        final Paint line = new Paint();
        final Paint selectedLine = new Paint();
        int selectedHeight;

        TabStrip(Context context, ViewPagerWrapper pager) {
            super(context);
            this.pager = pager;
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            selectedHeight = Math.round(4 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int bottom = getHeight();
            canvas.drawRect(0, bottom - Math.max(1, selectedHeight / 3), getWidth(), bottom, line);
            View tab = getChildAt(pager.getCurrentPage());
            if (tab != null)
                canvas.drawRect(tab.getLeft(), bottom - selectedHeight, tab.getRight(), bottom, selectedLine);
        }
    }
}
