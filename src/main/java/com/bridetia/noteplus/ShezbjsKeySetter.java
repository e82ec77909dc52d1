/*
 * Data callback that stores each received text as the colour page's colorKey, replacing any key
 * stored before.
 */
package com.bridetia.noteplus;

final class ShezbjsKeySetter implements StringCallback {
    private ShezbjsActivity activity;

    ShezbjsKeySetter(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.colorKey = text;
    }
}
