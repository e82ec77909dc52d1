/*
 * Click callback that opens the gaojgnActivity page held by its CaidActivity, leaving the
 * CaidActivity itself open.
 */
package com.bridetia.noteplus;

final class OpenAdvancedAction implements ClickCallback {
    private CaidActivity activity;

    OpenAdvancedAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openPage(activity.gaojgnActivity);
    }
}
