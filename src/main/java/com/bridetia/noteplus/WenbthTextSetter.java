package com.bridetia.noteplus;

/**
 * Stores the received text as the path of the file to edit.
 */
final class WenbthTextSetter implements StringCallback {
    private WenbthActivity activity;

    WenbthTextSetter(WenbthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.titleText = text;
    }
}
