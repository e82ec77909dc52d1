/*
 * Click handler that checks the find and replace texts, then keeps the screen on, shows a progress
 * dialog the user cannot cancel, and starts replaceTimer so the replace runs later on a tick.
 */
package com.bridetia.noteplus;

import android.app.ProgressDialog;

final class WenbthReplaceStarter implements ClickCallback {
    private WenbthActivity activity;

    WenbthReplaceStarter(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // If either field is empty, the click stops before the screen flag, the dialog or the
        // timer is touched.
        if (this.activity.originalInput.getText().length() == 0 || this.activity.replaceInput.getText().length() == 0) {
            this.activity.showMessage("不能替换空文本");
            return;
        }
        WenbthActivity.instance.setKeepScreenOn(true);
        // The dialog is created once, on the first valid click, and reused after that.
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new ProgressDialog(this.activity);
            this.activity.progressDialog.setCancelable(false);
        }
        this.activity.progressDialog.setMessage("替换中");
        this.activity.progressDialog.show();
        // With the dialog shown, the timer is started with 1000, and WenbthReplaceRunner does the
        // replace when it ticks.
        this.activity.replaceTimer.start(1000);
    }
}
