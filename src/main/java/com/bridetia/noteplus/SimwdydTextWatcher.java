package com.bridetia.noteplus;

/**
 * Shows the text title and remembers the path so the timer can decrypt it later.
 */
final class SimwdydTextWatcher implements StringCallback {
    private SimwdydActivity activity;

    SimwdydTextWatcher(SimwdydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.titleView.setText2(AppUtil.readText(text));
        this.activity.loadingText = text;
        // Progress is set to 50 as an interim state; the reset timer later sets it back to 0.
        this.activity.footerView.start(50);
    }
}
