package com.bridetia.noteplus;

import android.content.Intent;

/**
 * Intent subclass that adds only constructors: an empty intent, or a copy of another.
 */
public final class IntentWrapper extends Intent {
    public IntentWrapper() {
    }

    public IntentWrapper(final Intent intent) {
        super(intent);
    }
}
