package com.bridetia.noteplus;

import android.view.View;

/**
 * Consumes every long press by returning true, so no click follows it.
 */
final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }
}
