// Stand-in for the B4A runtime class SpinnerWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

/**
 * An android.widget.Spinner of strings. Raises <event>_itemclick(position, value) when the user
 * picks an item (not when the code sets SelectedIndex).
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;
    private int lastSelected = -1;

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Spinner(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getObject().setAdapter(adapter);
        final String event = eventName + "_itemclick";
        if (eventName.length() > 0) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> spinner, View row, int position, long id) {
                    if (position == lastSelected)
                        return;
                    lastSelected = position;
                    ba.raiseEvent(spinner, event, position, adapter.getItem(position));
                }

                public void onNothingSelected(AdapterView<?> spinner) {
                }
            });
        }
    }

    public void Add(String item) {
        adapter.add(item);
        if (getSelectedIndex() < 0)
            setSelectedIndex(0);
    }

    public int getSize() {
        return adapter.getCount();
    }

    public int IndexOf(String item) {
        return adapter.getPosition(item);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    /**
     * Android's Spinner also reports a change made by setSelection to onItemSelected. Recording
     * the index first makes the listener skip that call.
     */
    public void setSelectedIndex(int index) {
        lastSelected = index;
        getObject().setSelection(index);
    }

    /** The selected item, "" when nothing is selected. */
    public String getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 ? "" : adapter.getItem(index);
    }
}
