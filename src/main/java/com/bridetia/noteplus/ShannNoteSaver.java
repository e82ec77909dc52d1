/*
 * Click handler that saves the quick-note input as a new timestamped text file, then clears the
 * input once the write succeeds.
 */
package com.bridetia.noteplus;

final class ShannNoteSaver implements ClickCallback {
    private ShannActivity activity;

    ShannNoteSaver(ShannActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Empty input is refused with a message, and no file is written.
        if (this.activity.contentInput.getText().length() != 0) {
            // yyMMddHHmmss gives 12 digits, two per field down to seconds, so two saves in the
            // same second get the same file name.
            if (!AppUtil.writeText("/sdcard/WristNotes/noteplus/快速笔记_" + AppUtil.formatNow("yyMMddHHmmss") + ".txt", this.activity.contentInput.getText())) {
                this.activity.showMessage("保存失败");
                return;
            }
            this.activity.showMessage("保存成功");
            // The input is cleared only after a successful write, so a failed save keeps the text.
            this.activity.contentInput.setText("");
            return;
        }
        this.activity.showMessage("必须输入内容");
    }
}
