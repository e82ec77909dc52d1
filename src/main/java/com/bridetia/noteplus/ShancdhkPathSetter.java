/*
 * String callback that stores each received text as the activity's filePath, replacing any earlier
 * value without checking it.
 */
package com.bridetia.noteplus;

final class ShancdhkPathSetter implements StringCallback {
    private ShancdhkActivity activity;

    ShancdhkPathSetter(ShancdhkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.filePath = text;
    }
}
