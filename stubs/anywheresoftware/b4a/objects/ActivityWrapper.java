// Stand-in for the B4A runtime class ActivityWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity as the app sees it: its BALayout (ba.vg) and its children. */
public class ActivityWrapper extends ViewWrapper<BALayout> implements BA.IterableList {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layoutName, BA ba) {
        LayoutBuilder.loadLayout(getObject(), layoutName, ba);
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void Finish() {
        ba.activity.finish();
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Runs the designer scripts of the layout again, on the views of its last load, for this size. */
    public void RerunDesignerScript(String layout, BA ba, int width, int height) {
        LayoutBuilder.rerunDesignerScript(layout, ba, width, height);
    }
}
