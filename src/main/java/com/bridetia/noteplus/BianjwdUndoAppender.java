package com.bridetia.noteplus;

/**
 * Inserts a newline at the cursor position, then shows the keyboard again, keeping the text.
 */
final class BianjwdUndoAppender implements ClickCallback {
    private BianjwdActivity activity;

    BianjwdUndoAppender(BianjwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.editButton.insertText(this.activity.editButton.getSelectionStart2(), "\n");
        this.activity.editButton.showKeyboard();
    }
}
