// Stand-in for the library class CircularImageViewWrapper, written from the app's calls (not the maker's code).
package com.maximussoft.circularimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/** An android.widget.ImageView drawn inside the largest circle that fits it. */
public class CircularImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new CircularImageView(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void SetDrawable(BitmapDrawable drawable) {
        getObject().setImageDrawable(drawable.getObject());
    }

    static class CircularImageView extends ImageView {
        private final Path circle = new Path();

        CircularImageView(Context context) {
            super(context);
            setScaleType(ScaleType.CENTER_CROP);
        }

        @Override
        public void draw(Canvas canvas) {
            circle.reset();
            circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(circle);
            super.draw(canvas);
            canvas.restore();
        }
    }
}
