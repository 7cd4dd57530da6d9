// Stand-in for the B4A runtime class CanvasWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * An android.graphics.Canvas that draws on a mutable bitmap: its own (Initialize2) or one that
 * becomes a view's background (Initialize). Drawing in the transparent colour clears.
 */
public class CanvasWrapper {
    private Canvas canvas;
    private View target;
    /** The canvas' paint; the app turns on its anti-aliasing by reflection. */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on a bitmap of the view's size that holds its old background and then replaces it. */
    public void Initialize(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams().width;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getLayoutParams().height;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (view.getBackground() != null) {
            view.getBackground().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            view.getBackground().draw(canvas);
        }
        BitmapDrawable drawable = new BitmapDrawable();
        drawable.Initialize(bitmap);
        view.setBackground(drawable.getObject());
        target = view;
    }

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
        target = null;
    }

    private Paint paint(int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setXfermode(color == Color.TRANSPARENT ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        return paint;
    }

    private void drawn() {
        if (target != null)
            target.invalidate();
    }

    public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
        canvas.drawBitmap(bitmap, source, destination, new Paint(Paint.FILTER_BITMAP_FLAG));
        drawn();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
        drawn();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
        drawn();
    }

    public void DrawPath(Object path, int color, boolean filled, float strokeWidth) {
        canvas.drawPath((Path) path, paint(color, filled, strokeWidth));
        drawn();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
        drawn();
    }

    /** Width in pixels of the text at the given size in sp (as Label.TextSize). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                BA.applicationContext.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }

    /** An android.graphics.Bitmap, read from a file (File.DirAssets included) or made mutable. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) {
            setObject(decode(dir, fileName, 1));
        }

        /** Read with the largest power-of-two reduction that keeps it at least width x height (no size: whole). */
        public void InitializeSample(String dir, String fileName, int width, int height) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = File.openInput(dir, fileName)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            int sample = 1;
            while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width
                    && bounds.outHeight / (sample * 2) >= height)
                sample *= 2;
            setObject(decode(dir, fileName, sample));
        }

        /** Read and scaled to width x height, or to fit within them when keepAspectRatio. */
        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) {
            Bitmap bitmap = decode(dir, fileName, 1);
            if (keepAspectRatio) {
                float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                width = Math.max(1, Math.round(bitmap.getWidth() * scale));
                height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            }
            setObject(Bitmap.createScaledBitmap(bitmap, width, height, true));
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        private static Bitmap decode(String dir, String fileName, int sample) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = File.openInput(dir, fileName)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (bitmap == null)
                throw new RuntimeException("Not a picture: " + dir + "/" + fileName);
            return bitmap;
        }
    }

    /** An android.graphics.Path. */
    public static class PathWrapper extends AbsObjectWrapper<Path> {
        public void Initialize(float x, float y) {
            Path path = new Path();
            path.moveTo(x, y);
            setObject(path);
        }

        public void LineTo(float x, float y) {
            getObject().lineTo(x, y);
        }
    }

    /** An android.graphics.Rect. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
