package com.bridetia.noteplus;

/**
 * Shows the keyboard for the content input again when the page resumes; the text stays.
 */
final class ShannRefresher implements DoneCallback {
    private ShannActivity activity;

    ShannRefresher(ShannActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        this.activity.contentInput.showKeyboard();
    }
}
