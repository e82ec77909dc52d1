package com.bridetia.noteplus;

/**
 * Runs the deferred replace on the file at titleText and finishes.
 */
final class WenbthReplaceRunner implements TimerCallback {
    private WenbthActivity activity;

    WenbthReplaceRunner(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // The timer is stopped first so the replace runs only once.
        this.activity.replaceLabel.start(0);
        AppUtil.writeText(this.activity.titleText, AppUtil.replaceQuoted(AppUtil.readTextSafe(this.activity.titleText), this.activity.originalInput.getText2(), this.activity.replaceInput.getText2()));
        WenbthActivity.instance.setKeepScreenOn(false);
        this.activity.finish();
        this.activity.showMessage("操作完成");
    }
}
