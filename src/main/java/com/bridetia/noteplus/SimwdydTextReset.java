package com.bridetia.noteplus;

/**
 * Timer tick that decrypts the remembered path with the stored password, shows the result and
 * hides the list.
 */
final class SimwdydTextReset implements TimerCallback {
    private SimwdydActivity activity;

    SimwdydTextReset(SimwdydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        this.activity.footerView.start(0);
        // A trailing newline is appended to the decrypted text.
        this.activity.loadingView.setText2(CipherUtil.decrypt(AppUtil.readTextSafe(this.activity.loadingText), AppUtil.getString("密码")) + "\n");
        this.activity.listView.setVisible(false);
    }
}
