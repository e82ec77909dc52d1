package com.bridetia.noteplus;

/**
 * Called by SwitchCheckedListener when the switch turns off.
 */
public interface UncheckedCallback {
    void onUnchecked();
}
