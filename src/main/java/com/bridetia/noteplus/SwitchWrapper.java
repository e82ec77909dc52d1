/*
 * Button wrapper backed by a Switch: createView supplies it, the constructor attaches
 * SwitchCheckedListener, and the getters cast that same view. The callbacks are read only when the
 * state changes, so they can be assigned after construction.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class SwitchWrapper extends ButtonWrapper {
    public CheckedCallback checkedCallback;
    public UncheckedCallback uncheckedCallback;

    /**
     * Switch is a Button, so the base constructor has already installed the click, long-click and
     * touch listeners on it and marked it clickable.
     */
    public SwitchWrapper(final Context context) {
        super(context);
        ((Switch)super.getButton()).setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }

    public final boolean isChecked() {
        return ((Switch)super.getButton()).isChecked();
    }

    @Override
    public final View createView() {
        return new Switch(this.context);
    }

    /**
     * A real change of state runs the matching callback; setting the current value again runs
     * nothing.
     */
    public final void setChecked(final boolean checked) {
        ((Switch)super.getButton()).setChecked(checked);
    }

    @Override
    public final View getView() {
        return super.getButton();
    }

    public final Switch getSwitch() {
        return (Switch)super.getButton();
    }

    @Override
    public final TextView getTextView() {
        return super.getButton();
    }
}
