package com.bridetia.noteplus;

/**
 * Deletes the stored path, then closes the activity.
 */
final class ShancdhkSaveAndFinish implements ClickCallback {
    private ShancdhkActivity activity;

    ShancdhkSaveAndFinish(ShancdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Uses whatever path the path setter last stored in message.
        AppUtil.deletePath(this.activity.message);
        this.activity.finish();
    }
}
