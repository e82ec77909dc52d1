package com.bridetia.noteplus;

/**
 * Inserts a newline at the cursor position, then calls clear on the same view.
 */
final class BianjwdUndoAppender implements ClickCallback {
    private BianjwdActivity activity;

    BianjwdUndoAppender(BianjwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.editButton.insertAt(this.activity.editButton.cursorPosition(), "\n");
        this.activity.editButton.clear();
    }
}
