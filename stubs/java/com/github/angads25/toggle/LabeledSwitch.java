// Stand-in for the LabeledSwitch toggle library (not served here): an on/off switch.
package com.github.angads25.toggle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** A platform Switch with on/off accessors; a tap toggles it. */
public class LabeledSwitch extends Switch {

    public LabeledSwitch(Context context) {
        super(context);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOn(boolean on) {
        setChecked(on);
    }

    public boolean isOn() {
        return isChecked();
    }
}
