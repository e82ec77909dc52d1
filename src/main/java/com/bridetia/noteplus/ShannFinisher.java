/*
 * Click callback that only closes the ShannActivity it was built with via finish.
 */
package com.bridetia.noteplus;

final class ShannFinisher implements ClickCallback {
    private ShannActivity activity;

    ShannFinisher(ShannActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
