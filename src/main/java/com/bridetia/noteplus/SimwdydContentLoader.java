/*
 * Shows the decrypted note once the load timer fires, then hides the loading bar.
 */
package com.bridetia.noteplus;

final class SimwdydContentLoader implements TimerCallback {
    private SimwdydActivity activity;

    SimwdydContentLoader(SimwdydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // start(0) stops the timer first, so each 50 ms start decrypts the note only once.
        this.activity.loadTimer.start(0);
        this.activity.contentView.setText(CipherUtil.decrypt(AppUtil.readTextSafe(this.activity.notePath), AppUtil.getString("密码")) + "\n");
        this.activity.loadingBar.setVisible(false);
    }
}
