/*
 * Routes a Switch's state changes to the owner: checkedCallback when it turns on and
 * uncheckedCallback when it turns off, each skipped when null.
 */
package com.bridetia.noteplus;

import android.widget.CompoundButton;

final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SwitchWrapper owner;

    SwitchCheckedListener(final SwitchWrapper switchWrapper) {
        this.owner = switchWrapper;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        if (checked) {
            if (this.owner.checkedCallback != null) {
                this.owner.checkedCallback.onChecked();
            }
        } else if (this.owner.uncheckedCallback != null) {
            this.owner.uncheckedCallback.onUnchecked();
        }
    }
}
