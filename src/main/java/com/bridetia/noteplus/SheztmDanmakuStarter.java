/*
 * Opens the danmaku page with the field's text, or with 抬腕笔记 when the field is empty.
 */
package com.bridetia.noteplus;

final class SheztmDanmakuStarter implements ClickCallback {
    private SheztmActivity activity;

    SheztmDanmakuStarter(SheztmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        String text;
        // Only the exact empty string counts, so a lone space is sent as it is.
        if (this.activity.inputField.getText().compareTo("") == 0) {
            text = "抬腕笔记";
        } else {
            text = this.activity.inputField.getText();
        }
        this.activity.openPageWithName(this.activity.danmakuActivity, text);
    }
}
