package com.bridetia.noteplus;

/**
 * Clears the content input once the activity signals it is done.
 */
final class ShannRefresher implements DoneCallback {
    private ShannActivity activity;

    ShannRefresher(ShannActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        this.activity.contentInput.clear();
    }
}
