/*
 * Stores each string the page receives as notePath, replacing the one before it.
 */
package com.bridetia.noteplus;

final class WenbthPathSetter implements StringCallback {
    private WenbthActivity activity;

    WenbthPathSetter(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.notePath = text;
    }
}
