/*
 * String callback that stores each received text as the activity's notePath, replacing any earlier
 * value.
 */
package com.bridetia.noteplus;

final class WendczPathSetter implements StringCallback {
    private WendczActivity activity;

    WendczPathSetter(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.notePath = text;
    }
}
