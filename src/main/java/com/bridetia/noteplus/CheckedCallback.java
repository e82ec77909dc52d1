package com.bridetia.noteplus;

/**
 * Callback SwitchCheckedListener runs when the switch turns on.
 */
public interface CheckedCallback {
    void onChecked();
}
