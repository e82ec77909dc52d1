package com.bridetia.noteplus;

/**
 * Deletes the stored path, then closes the activity.
 */
final class ShancdhkDeleteAndFinish implements ClickCallback {
    private ShancdhkActivity activity;

    ShancdhkDeleteAndFinish(ShancdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Uses whatever path the path setter last stored in filePath.
        AppUtil.deletePath(this.activity.filePath);
        // The page closes after the delete call whatever it did; no result is read.
        this.activity.finish();
    }
}
