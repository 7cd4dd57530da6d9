// Stand-in for the B4A runtime class ListViewWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/**
 * An android.widget.ListView of rows built from two row layouts (single line; two lines and a
 * bitmap). Each layout holds template views the app styles; every row copies them. Raises
 * <event>_itemclick(position, value).
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Item> items = new ArrayList<Item>();
    private SingleLineLayoutType singleLine;
    private TwoLinesAndBitmapLayoutType twoLines;
    private BaseAdapter adapter;

    private static class Item {
        boolean twoLines;
        CharSequence text, secondText;
        Bitmap bitmap;
        Object value;
    }

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        final Context context = getObject().getContext();
        singleLine = new SingleLineLayoutType(context);
        twoLines = new TwoLinesAndBitmapLayoutType(context);
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position).value;
            }

            public long getItemId(int position) {
                return position;
            }

            // Android's ListView hands a scrolled-off row back as convertView for reuse, but this
            // stub ignores it and builds a new BALayout with fresh label and image views on every
            // call, unlike the B4A ListView, which reuses the row it is given. A maintainer should
            // not expect row views to persist between scrolls; each row's look is copied again
            // from the current template views whenever it comes into view.
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(context, items.get(position));
            }
        };
        getObject().setAdapter(adapter);
        final String event = eventName + "_itemclick";
        if (eventName.length() > 0) {
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> list, View row, int position, long id) {
                    ba.raiseEvent(list, event, position, items.get(position).value);
                }
            });
        }
    }

    private View row(Context context, Item item) {
        BALayout row = new BALayout(context);
        if (item.twoLines) {
            row.setLayoutParams(new AbsListView.LayoutParams(-1, twoLines.itemHeight));
            copyText(row, twoLines.Label.getObject(), item.text);
            copyText(row, twoLines.SecondLabel.getObject(), item.secondText);
            ImageView template = twoLines.ImageView.getObject();
            ImageView image = new ImageView(context);
            image.setVisibility(template.getVisibility());
            if (item.bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable();
                drawable.Initialize(item.bitmap);
                drawable.setGravity(twoLines.ImageView.gravity());
                image.setBackground(drawable.getObject());
            }
            row.addView(image, copy(template));
        } else {
            row.setLayoutParams(new AbsListView.LayoutParams(-1, singleLine.itemHeight));
            copyText(row, singleLine.Label.getObject(), item.text);
        }
        return row;
    }

    private static void copyText(BALayout row, TextView template, CharSequence text) {
        TextView label = new TextView(row.getContext());
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
        label.setTextColor(template.getTextColors());
        label.setGravity(template.getGravity());
        label.setTypeface(template.getTypeface());
        label.setVisibility(template.getVisibility());
        row.addView(label, copy(template));
    }

    private static BALayout.LayoutParams copy(View template) {
        BALayout.LayoutParams params = (BALayout.LayoutParams) template.getLayoutParams();
        return new BALayout.LayoutParams(params.left, params.top, params.width, params.height);
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        Item item = new Item();
        item.text = text;
        item.value = value;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public void AddTwoLinesAndBitmap2(CharSequence text, CharSequence secondText, Bitmap bitmap, Object value) {
        Item item = new Item();
        item.twoLines = true;
        item.text = text;
        item.secondText = secondText;
        item.bitmap = bitmap;
        item.value = value;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void RemoveAt(int index) {
        items.remove(index);
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return items.size();
    }

    public SingleLineLayoutType getSingleLineLayout() {
        return singleLine;
    }

    public TwoLinesAndBitmapLayoutType getTwoLinesAndBitmap() {
        return twoLines;
    }

    public void setFastScrollEnabled(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }

    private static LabelWrapper templateLabel(Context context, int left, int top, int width, int height, float textSize) {
        TextView view = new TextView(context);
        view.setTextSize(textSize);
        view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
        LabelWrapper label = new LabelWrapper();
        label.setObject(view);
        return label;
    }

    /** Row layout with one label. */
    public static class SingleLineLayoutType {
        public LabelWrapper Label;
        int itemHeight;

        SingleLineLayoutType(Context context) {
            itemHeight = Common.DipToCurrent(50);
            Label = templateLabel(context, Common.DipToCurrent(5), 0, -1, itemHeight, 18);
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /** Row layout with a bitmap at the left and two labels beside it. */
    public static class TwoLinesAndBitmapLayoutType {
        public LabelWrapper Label;
        public LabelWrapper SecondLabel;
        public ImageViewWrapper ImageView;
        int itemHeight;

        TwoLinesAndBitmapLayoutType(Context context) {
            itemHeight = Common.DipToCurrent(60);
            int side = Common.DipToCurrent(50);
            Label = templateLabel(context, side + Common.DipToCurrent(10), Common.DipToCurrent(5), -1, Common.DipToCurrent(30), 18);
            SecondLabel = templateLabel(context, side + Common.DipToCurrent(10), Common.DipToCurrent(35), -1, Common.DipToCurrent(20), 14);
            android.widget.ImageView view = new android.widget.ImageView(context);
            view.setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5), Common.DipToCurrent(5), side, side));
            ImageView = new ImageViewWrapper();
            ImageView.setObject(view);
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }
}
