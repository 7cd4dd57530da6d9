// Stand-in for the B4A runtime class LayoutBuilder, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Loads the app's layouts: text files layouts/<name>.txt in the assets, one view a line,
 * "key=value" fields separated by "|" ("#" starts a comment line). Creates the views through
 * their wrappers, binds them to the module's _<name> fields and runs the designer scripts
 * designerscripts.LS_<name> (LS_general, then the variant LS_<W>x<H>_1 that fits the screen).
 */
public class LayoutBuilder {
    private static final String OBJECTS = "anywheresoftware.b4a.objects.";
    private static final HashMap<String, String> wrappers = new HashMap<String, String>();
    /** The views of the last load of each layout, for RerunDesignerScript. */
    private static final HashMap<String, LinkedHashMap<String, ViewWrapperAndAnchor>> lastViews =
            new HashMap<String, LinkedHashMap<String, ViewWrapperAndAnchor>>();
    private static double autoScale = 1;
    private static BA scriptBA;

    static {
        for (String type : new String[] {"Panel", "Label", "Button", "ImageView", "ScrollView", "ListView", "Spinner",
                "WebView", "ProgressBar"})
            wrappers.put(type.toLowerCase(BA.cul), OBJECTS + type + "Wrapper");
        wrappers.put("checkbox", OBJECTS + "CompoundButtonWrapper$CheckBoxWrapper");
        wrappers.put("togglebutton", OBJECTS + "CompoundButtonWrapper$ToggleButtonWrapper");
    }

    /** Text views report and take their text size (sp) for the scripts. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    /** A view of a layout as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        /** Sizes that fill the parent (-1 in the layout) keep filling it when scaled. */
        private boolean fillWidth, fillHeight;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void loadLayout(ViewGroup parent, String name, BA ba) {
        String layout = name.toLowerCase(BA.cul);
        float scale = BALayout.getDeviceScale();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
        try {
            // This stub reads a text layout, layouts/<name>.txt with one view per line, unlike
            // B4A, which loads the designer's binary .bal layout file from the assets.
            for (String line : readLines(ba, "layouts/" + layout + ".txt")) {
                if (line.trim().length() == 0 || line.trim().startsWith("#"))
                    continue;
                HashMap<String, String> props = new HashMap<String, String>();
                for (String field : line.split("\\|")) {
                    int eq = field.indexOf('=');
                    if (eq > 0)
                        props.put(field.substring(0, eq).trim().toLowerCase(BA.cul), field.substring(eq + 1));
                }
                String viewName = props.get("name").toLowerCase(BA.cul);
                String type = props.get("type");
                String event = props.containsKey("event") ? props.get("event")
                        : type.equalsIgnoreCase("Button") ? viewName : "";
                event = event.toLowerCase(BA.cul);
                String parentName = props.get("parent");
                ViewGroup container = parentName == null || parentName.length() == 0 ? parent
                        : containers.get(parentName.toLowerCase(BA.cul));
                int left = dip(props, "left", 0, container, true, scale);
                int top = dip(props, "top", 0, container, false, scale);
                int width = dip(props, "width", -1, container, true, scale);
                int height = dip(props, "height", -1, container, false, scale);

                String wrapperClass = wrappers.get(type.toLowerCase(BA.cul));
                ViewWrapper<?> vw;
                Object bound;
                if (wrapperClass != null) {
                    vw = (ViewWrapper<?>) Class.forName(wrapperClass).getDeclaredConstructor().newInstance();
                    vw.innerInitialize(ba, event, false);
                    bound = vw;
                } else {
                    vw = (ViewWrapper<?>) Class.forName(OBJECTS + "PanelWrapper").getDeclaredConstructor().newInstance();
                    vw.innerInitialize(ba, "", false);
                    bound = Class.forName(packageOf(ba) + "." + type.toLowerCase(BA.cul)).getDeclaredConstructor()
                            .newInstance();
                }
                View view = vw.getObject();
                container.addView(view, new BALayout.LayoutParams(left, top, width, height));
                if (wrapperClass != null) {
                    applyProperties(ba, view, props);
                } else {
                    createCustomView(ba, bound, vw, event, props);
                    if ("false".equalsIgnoreCase(props.get("visible")))
                        view.setVisibility(View.GONE);
                }
                if (view instanceof ViewGroup)
                    containers.put(viewName, scrollPanel(vw, (ViewGroup) view));
                ViewWrapperAndAnchor anchor = new ViewWrapperAndAnchor(vw);
                anchor.fillWidth = fills(props.get("width"));
                anchor.fillHeight = fills(props.get("height"));
                views.put(viewName, anchor);
                bind(ba, viewName, bound, view);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Loading layout " + layout + ": " + e, e);
        }
        lastViews.put(layout, views);
        runScripts(layout, views, size(parent, true), size(parent, false), ba);
    }

    /** ActivityWrapper.RerunDesignerScript: the scripts again on the views of the layout's last load. */
    public static void rerunDesignerScript(String name, BA ba, int width, int height) {
        String layout = name.toLowerCase(BA.cul);
        runScripts(layout, lastViews.get(layout), width, height, ba);
    }

    public static void setScaleRate(double rate) {
        DisplayMetrics dm = scriptBA.context.getResources().getDisplayMetrics();
        double screen = (dm.widthPixels + dm.heightPixels) / BALayout.getDeviceScale();
        autoScale = 1 + rate * (screen / (320 + 480) - 1);
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values())
            scaleView(v);
    }

    /** Scales place, size and text size by the factor that setScaleRate worked out. */
    public static void scaleView(ViewWrapperAndAnchor v) {
        ViewWrapper<?> vw = v.vw;
        if (!v.fillWidth) {
            vw.setLeft((int) (vw.getLeft() * autoScale));
            vw.setWidth((int) (vw.getWidth() * autoScale));
        }
        if (!v.fillHeight) {
            vw.setTop((int) (vw.getTop() * autoScale));
            vw.setHeight((int) (vw.getHeight() * autoScale));
        }
        if (vw instanceof DesignerTextSizeMethod) {
            DesignerTextSizeMethod t = (DesignerTextSizeMethod) vw;
            t.setTextSize((float) (t.getTextSize() * autoScale));
        }
    }

    private static void runScripts(String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width,
            int height, BA ba) {
        Class<?> script;
        try {
            script = Class.forName(packageOf(ba) + ".designerscripts.LS_" + layout);
        } catch (ClassNotFoundException e) {
            return; // the layout has no designer script
        }
        scriptBA = ba;
        autoScale = 1;
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.density, screenHeight = dm.heightPixels / dm.density;
        Method general = null, variant = null;
        float best = Float.MAX_VALUE;
        for (Method m : script.getMethods()) {
            String[] parts = m.getName().split("_");
            if (m.getName().equals("LS_general")) {
                general = m;
            } else if (parts.length == 3 && parts[1].contains("x")) {
                float w = Float.parseFloat(parts[1].substring(0, parts[1].indexOf('x')));
                float h = Float.parseFloat(parts[1].substring(parts[1].indexOf('x') + 1));
                float distance = Math.abs(w - screenWidth) + Math.abs(h - screenHeight);
                if ((w <= h) == (screenWidth <= screenHeight) && distance < best) {
                    best = distance;
                    variant = m;
                }
            }
        }
        try {
            if (general != null)
                general.invoke(null, views, width, height, BALayout.getDeviceScale());
            if (variant != null)
                variant.invoke(null, views, width, height, BALayout.getDeviceScale());
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static String packageOf(BA ba) {
        return ba.className.substring(0, ba.className.lastIndexOf('.'));
    }

    private static java.util.List<String> readLines(BA ba, String file) throws IOException {
        java.util.ArrayList<String> lines = new java.util.ArrayList<String>();
        InputStream in = ba.context.getAssets().open(file);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine())
                lines.add(line);
        } finally {
            in.close();
        }
        return lines;
    }

    /** A place or size in dip from the layout, in pixels; a size of -1 fills the container, and a top
     * below -1 counts from the container's bottom (the designer's bottom anchor). */
    private static int dip(HashMap<String, String> props, String key, int absent, ViewGroup container,
            boolean horizontal, float scale) {
        String value = props.get(key);
        int dip = value == null ? absent : Integer.parseInt(value.trim());
        if (dip == -1 && (key.equals("width") || key.equals("height")))
            return size(container, horizontal);
        if (dip < -1 && key.equals("top"))
            return size(container, false) + Math.round(dip * scale);
        return Math.round(dip * scale);
    }

    private static boolean fills(String size) {
        return size == null || size.trim().equals("-1");
    }

    /** The size of a view in pixels: its layout size, its drawn size, or else its parent's or the screen's. */
    private static int size(View view, boolean horizontal) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int size = lp == null ? -1 : horizontal ? lp.width : lp.height;
        if (size >= 0)
            return size;
        size = horizontal ? view.getWidth() : view.getHeight();
        if (size > 0)
            return size;
        if (view.getParent() instanceof View)
            return size((View) view.getParent(), horizontal);
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return horizontal ? dm.widthPixels : dm.heightPixels;
    }

    private static void applyProperties(BA ba, View view, HashMap<String, String> props) throws IOException {
        if (props.containsKey("color"))
            view.setBackgroundColor(Color.parseColor(props.get("color").trim()));
        // a designer view's tag is empty text unless one is given
        view.setTag(props.containsKey("tag") ? props.get("tag") : "");
        if ("false".equalsIgnoreCase(props.get("visible")))
            view.setVisibility(View.GONE);
        if (view instanceof TextView)
            applyText((TextView) view, props);
        if (view instanceof CompoundButton && props.containsKey("checked"))
            ((CompoundButton) view).setChecked(Boolean.parseBoolean(props.get("checked").trim()));
        if (props.containsKey("image")) {
            Bitmap bitmap = loadImage(ba, props.get("image").trim());
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) view).setImageBitmap(bitmap);
            } else {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }
        }
    }

    /** text ("\n" starts a new line), textcolor, textsize (sp), gravity. */
    private static void applyText(TextView view, HashMap<String, String> props) {
        if (props.containsKey("text"))
            view.setText(props.get("text").replace("\\n", "\n"));
        if (props.containsKey("textcolor"))
            view.setTextColor(Color.parseColor(props.get("textcolor").trim()));
        if (props.containsKey("textsize"))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.get("textsize").trim()));
        if (props.containsKey("gravity"))
            view.setGravity(Integer.parseInt(props.get("gravity").trim()));
    }

    private static Bitmap loadImage(BA ba, String file) throws IOException {
        InputStream in = ba.context.getAssets().open(file);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /** Views inside a ScrollView go to its inner panel. */
    private static ViewGroup scrollPanel(ViewWrapper<?> vw, ViewGroup view) throws Exception {
        try {
            Method getPanel = vw.getClass().getMethod("getPanel");
            return (ViewGroup) ((AbsObjectWrapper<?>) getPanel.invoke(vw)).getObject();
        } catch (NoSuchMethodException e) {
            return view;
        }
    }

    /**
     * A custom view (a class module of the app): _initialize(ba[, callback], eventName) when it has
     * one, else its innerInitialize(ba); then _designercreateview(base panel, label, props).
     */
    private static void createCustomView(BA ba, Object custom, ViewWrapper<?> base, String event,
            HashMap<String, String> props) throws Exception {
        Class<?> c = custom.getClass();
        Method init = null;
        for (Method m : c.getMethods())
            if (m.getName().equals("_initialize"))
                init = m;
        if (init != null) {
            Class<?>[] types = init.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = types[i] == BA.class ? ba : types[i] == String.class ? event : ba.eventsTarget;
            init.invoke(custom, args);
        } else {
            Method inner = c.getDeclaredMethod("innerInitialize", BA.class);
            inner.setAccessible(true);
            inner.invoke(custom, ba);
        }
        ViewWrapper<?> label = (ViewWrapper<?>) Class.forName(OBJECTS + "LabelWrapper").getDeclaredConstructor()
                .newInstance();
        label.innerInitialize(ba, "", false);
        applyText((TextView) label.getObject(), props);
        Object map = Class.forName(OBJECTS + "collections.Map").getDeclaredConstructor().newInstance();
        map.getClass().getMethod("Initialize").invoke(map);
        Method put = map.getClass().getMethod("Put", Object.class, Object.class);
        for (java.util.Map.Entry<String, String> e : props.entrySet())
            put.invoke(map, e.getKey(), e.getValue());
        for (Method m : c.getMethods())
            if (m.getName().equals("_designercreateview"))
                m.invoke(custom, base, label, map);
    }

    /**
     * Sets the field _<name> of the module that owns ba (static field of ba.className, or instance
     * field of the class instance or of the activity) when it exists and its type fits.
     */
    private static void bind(BA ba, String name, Object wrapper, View view) throws Exception {
        Object owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Class<?> c = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
        Field f;
        try {
            f = c.getDeclaredField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        f.setAccessible(true);
        boolean isStatic = Modifier.isStatic(f.getModifiers());
        if (!isStatic && !c.isInstance(owner))
            return;
        Object value = wrapper;
        if (!f.getType().isInstance(wrapper)) {
            if (!ViewWrapper.class.isAssignableFrom(f.getType()))
                return;
            value = AbsObjectWrapper.ConvertToWrapper(f.getType().getDeclaredConstructor().newInstance(), view);
        }
        f.set(isStatic ? null : owner, value);
    }
}
