/*
 * Click callback that only closes the ShezmmActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class ShezmmFinisher implements ClickCallback {
    private ShezmmActivity activity;

    ShezmmFinisher(ShezmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
