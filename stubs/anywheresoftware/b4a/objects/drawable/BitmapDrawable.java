// Stand-in for the B4A runtime class BitmapDrawable, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.view.Gravity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** An android.graphics.drawable.BitmapDrawable that fills its bounds unless Gravity says otherwise. */
public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
    public void Initialize(Bitmap bitmap) {
        android.graphics.drawable.BitmapDrawable drawable =
                new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        drawable.setGravity(Gravity.FILL);
        setObject(drawable);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
