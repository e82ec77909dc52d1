package com.bridetia.noteplus;

/**
 * Writes the edited text back to the path held in notePath, then closes.
 */
final class BianjwdSaver implements ClickCallback {
    private BianjwdActivity activity;

    BianjwdSaver(BianjwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // notePath holds the target file path, not a hint.
        if (!AppUtil.writeText(this.activity.notePath, this.activity.contentInput.getText())) {
            this.activity.showMessage("保存失败");
            return;
        }
        this.activity.showMessage("保存成功");
        this.activity.finish();
    }
}
