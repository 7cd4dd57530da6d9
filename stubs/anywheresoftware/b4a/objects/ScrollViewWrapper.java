// Stand-in for the B4A runtime class ScrollViewWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A vertical android.widget.ScrollView holding one inner panel (a BALayout, full width, of the given
 * height). Raises <event>_scrollchanged(scrollY).
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int height) {
        Initialize2(ba, height, "");
    }

    public void Initialize2(BA ba, int height, String eventName) {
        PanelScrollView scrollView = new PanelScrollView(ba.context);
        scrollView.addView(new BALayout(ba.context), new BALayout.LayoutParams(0, 0, -1, height));
        setObject(scrollView);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            PanelScrollView scrollView = new PanelScrollView(ba.context);
            scrollView.addView(new BALayout(ba.context), new BALayout.LayoutParams(0, 0, -1, -1));
            setObject(scrollView);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
        final String event = eventName + "_scrollchanged";
        if (eventName.length() > 0) {
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(view, event, y);
                }
            });
        }
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int y) {
        PanelScrollView scrollView = (PanelScrollView) getObject();
        scrollView.scrollTo(0, y);
        scrollView.wantedY = scrollView.getScrollY() == y ? -1 : y;
    }

    /**
     * ScrollView whose child keeps BALayout.LayoutParams: measures and places it at its own width
     * (-1 = the view's width) and height. A position set before layout is applied at layout.
     */
    static class PanelScrollView extends ScrollView {
        int wantedY = -1;

        PanelScrollView(Context context) {
            super(context);
        }

        /**
         * Android's ScrollView takes FrameLayout.LayoutParams for its child, but here only
         * BALayout.LayoutParams count as valid.
         */
        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
            return params instanceof BALayout.LayoutParams;
        }

        /**
         * Android's ScrollView measures its child with unlimited height unless fillViewport is
         * set. Here the child gets an exact size: its own width and height, or this view's
         * measured size where that value is negative. For example, the panel from Initialize2 with
         * width -1 and height 500, in a view 320 pixels wide, measures 320 by 500.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            if (getChildCount() == 0)
                return;
            View child = getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int width = params.width < 0 ? getMeasuredWidth() : params.width;
            int height = params.height < 0 ? getMeasuredHeight() : params.height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (getChildCount() == 0)
                return;
            View child = getChildAt(0);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            int y = wantedY >= 0 ? wantedY : getScrollY();
            wantedY = -1;
            scrollTo(0, y);
        }
    }
}
