// Stand-in for the B4A runtime class ButtonWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/** A button: a plain android.widget.Button. */
public class ButtonWrapper extends TextViewWrapperBase<Button> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Button(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable();
        drawable.Initialize(bitmap);
        getObject().setBackground(drawable.getObject());
    }
}
