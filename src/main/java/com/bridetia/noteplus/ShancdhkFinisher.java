/*
 * Click callback that only closes the ShancdhkActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class ShancdhkFinisher implements ClickCallback {
    private ShancdhkActivity activity;

    ShancdhkFinisher(ShancdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
