// Stand-in for the B4A runtime class ImageViewWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/** An android.widget.ImageView that shows its picture as a background bitmap placed by Gravity. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    private int gravity = Gravity.FILL;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ImageView(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable();
        drawable.Initialize(bitmap);
        drawable.setGravity(gravity);
        getObject().setBackground(drawable.getObject());
        return drawable;
    }

    /** Places the background bitmap (now and for later pictures). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable)
            ((android.graphics.drawable.BitmapDrawable) getObject().getBackground()).setGravity(gravity);
    }

    int gravity() {
        return gravity;
    }
}
