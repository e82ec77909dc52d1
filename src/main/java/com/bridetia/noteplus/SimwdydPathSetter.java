package com.bridetia.noteplus;

/**
 * Shows the text title and remembers the path so the timer can decrypt it later.
 */
final class SimwdydPathSetter implements StringCallback {
    private SimwdydActivity activity;

    SimwdydPathSetter(SimwdydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        // The title shows only the base name, while the full path is kept for reading.
        this.activity.titleView.setText(AppUtil.getBaseName(text));
        // Stored before the timer starts so the tick reads this path.
        this.activity.notePath = text;
        // The load timer fires after 50 ms; its tick decrypts the note and stops the timer.
        this.activity.loadTimer.start(50);
    }
}
