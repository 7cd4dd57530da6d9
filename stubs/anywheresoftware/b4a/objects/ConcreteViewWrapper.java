// Stand-in for the B4A runtime class ConcreteViewWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.view.View;

/** A wrapper of any view (what GetView and Sender give back). */
public class ConcreteViewWrapper extends ViewWrapper<View> {
    public Object getObjectOrNull() {
        return getObject();
    }
}
