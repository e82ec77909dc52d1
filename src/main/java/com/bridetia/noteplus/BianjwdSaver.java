package com.bridetia.noteplus;

/**
 * Writes the edited text back to the path held in hintText, then closes.
 */
final class BianjwdSaver implements ClickCallback {
    private BianjwdActivity activity;

    BianjwdSaver(BianjwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // hintText holds the target file path, not a hint.
        if (!AppUtil.writeText(this.activity.hintText, this.activity.editButton.getText2())) {
            this.activity.showMessage("保存失败");
            return;
        }
        this.activity.showMessage("保存成功");
        this.activity.finish();
    }
}
