package com.bridetia.noteplus;

/**
 * Stores the received text as the preference key that colour choices write to.
 */
final class ShezbjsPathSetter implements StringCallback {
    private ShezbjsActivity activity;

    ShezbjsPathSetter(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.message = text;
    }
}
