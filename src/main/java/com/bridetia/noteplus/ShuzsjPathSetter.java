package com.bridetia.noteplus;

/**
 * Keeps the path of the note that was hidden, for openEditor.
 */
final class ShuzsjPathSetter implements StringCallback {
    private ShuzsjActivity activity;

    ShuzsjPathSetter(ShuzsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        // Overwrites any earlier path, and the value is kept exactly as received.
        this.activity.notePath = text;
    }
}
