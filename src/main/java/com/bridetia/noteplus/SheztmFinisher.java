package com.bridetia.noteplus;

/**
 * Click callback that closes the activity.
 */
final class SheztmFinisher implements ClickCallback {
    private SheztmActivity activity;

    SheztmFinisher(SheztmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
