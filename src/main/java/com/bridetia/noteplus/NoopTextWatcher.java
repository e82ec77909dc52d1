package com.bridetia.noteplus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher whose three hooks do nothing, so edits pass through unchanged. EditTextWrapper
 * attaches one to each field it creates.
 */
final class NoopTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
