/*
 * Click handler for FanzswActivity's hideSwitch that keeps at most one of the two gesture switches
 * on and saves the hide-gesture flag.
 */
package com.bridetia.noteplus;

final class PrivateGestureToggle implements ClickCallback {
    private FanzswActivity activity;

    PrivateGestureToggle(FanzswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.hideSwitch.isChecked()) {
            // If quickNoteSwitch is already on, the new check is undone and nothing is saved.
            if (activity.quickNoteSwitch.isChecked()) {
                activity.showMessage("最多只能开启一种手势");
                activity.hideSwitch.setChecked(false);
            } else {
                // The hide gesture also needs the separate hide-mode flag to be true; otherwise
                // the switch reverts and nothing is saved.
                if (!AppUtil.getBoolean("隐匿", false)) {
                    activity.showMessage("需要先启动隐匿模式");
                    activity.hideSwitch.setChecked(false);
                } else {
                    AppUtil.saveBoolean("手势隐匿", true);
                }
            }
        } else {
            AppUtil.saveBoolean("手势隐匿", false);
        }
    }
}
