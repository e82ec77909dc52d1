package com.bridetia.noteplus;

import android.view.View;

/**
 * Focus listener that ignores every focus change on the view.
 */
final class NoopFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean b) {
    }
}
