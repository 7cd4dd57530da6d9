// Stand-in for the B4A runtime class CompoundButtonWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/** A check box or toggle button. Raises <event>_checkedchange(checked) when its state changes. */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapperBase<T> {
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final String event = eventName + "_checkedchange";
        // The listener is set whenever an event name is given; B4A sets it only when the app has a
        // sub named <event>_checkedchange.
        if (eventName.length() > 0) {
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    ba.raiseEvent(button, event, checked);
                }
            });
        }
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new CheckBox(ba.context));
            super.innerInitialize(ba, eventName, keepOldObject);
        }
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new ToggleButton(ba.context));
            super.innerInitialize(ba, eventName, keepOldObject);
        }
    }
}
