/*
 * This is the tick half of a two-step replace: WenbthReplaceStarter checks the inputs, shows a
 * progress dialog and starts replaceTimer, and this tick does the file work using the texts that
 * are in the inputs at tick time.
 */
package com.bridetia.noteplus;

/**
 * Runs the deferred replace on the file at notePath and finishes.
 */
final class WenbthReplaceRunner implements TimerCallback {
    private WenbthActivity activity;

    WenbthReplaceRunner(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        this.activity.replaceTimer.start(0);
        AppUtil.writeText(this.activity.notePath, AppUtil.replaceQuoted(AppUtil.readTextSafe(this.activity.notePath), this.activity.originalInput.getText(), this.activity.replaceInput.getText()));
        // This turns off the keep-screen-on flag that the starter turned on before scheduling the
        // tick.
        WenbthActivity.instance.setKeepScreenOn(false);
        this.activity.finish();
        this.activity.showMessage("操作完成");
    }
}
