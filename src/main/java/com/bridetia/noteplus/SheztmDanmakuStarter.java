package com.bridetia.noteplus;

/**
 * Opens the danmaku activity with the entered text, or with a default label when the field is
 * empty.
 */
final class SheztmDanmakuStarter implements ClickCallback {
    private SheztmActivity activity;

    SheztmDanmakuStarter(SheztmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        SheztmActivity sheztmActivity;
        String str;
        // An empty field falls back to the fixed default string.
        if (this.activity.inputField.getText().compareTo("") == 0) {
            sheztmActivity = this.activity;
            str = "抬腕笔记";
        } else {
            sheztmActivity = this.activity;
            str = this.activity.inputField.getText();
        }
        sheztmActivity.openPageWithName(this.activity.danmakuActivity, str);
    }
}
