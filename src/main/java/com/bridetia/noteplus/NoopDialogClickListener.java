package com.bridetia.noteplus;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing; the dialog still dismisses itself when pressed.
 */
final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
