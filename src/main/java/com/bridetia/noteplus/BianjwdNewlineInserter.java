package com.bridetia.noteplus;

/**
 * Inserts a newline at the cursor position, then shows the keyboard again, keeping the text.
 */
final class BianjwdNewlineInserter implements ClickCallback {
    private BianjwdActivity activity;

    BianjwdNewlineInserter(BianjwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The newline goes at the selection start. The keyboard is shown again so typing can carry
        // on after the tap.
        this.activity.contentInput.insertText(this.activity.contentInput.getSelectionStart(), "\n");
        this.activity.contentInput.showKeyboard();
    }
}
