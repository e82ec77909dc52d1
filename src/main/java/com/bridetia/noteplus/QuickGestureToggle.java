/*
 * Click handler for FanzswActivity's quickNoteSwitch that keeps the two gesture switches exclusive
 * and saves the quick-note gesture flag to match.
 */
package com.bridetia.noteplus;

final class QuickGestureToggle implements ClickCallback {
    private FanzswActivity activity;

    QuickGestureToggle(FanzswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.quickNoteSwitch.isChecked()) {
            // Turning this on while hideSwitch is on is refused and the switch reverts.
            if (activity.hideSwitch.isChecked()) {
                activity.showMessage("最多只能开启一种手势");
                activity.quickNoteSwitch.setChecked(false);
            } else {
                AppUtil.saveBoolean("手势速记", true);
            }
        } else {
            AppUtil.saveBoolean("手势速记", false);
        }
    }
}
