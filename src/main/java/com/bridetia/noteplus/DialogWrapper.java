/*
 * Builds an AlertDialog through a builder: setMessage and setPositiveButton configure the builder,
 * and show creates the dialog once and reuses it on later calls.
 */
package com.bridetia.noteplus;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWrapper extends BaseWidget {
    private AlertDialog dialog;
    public AlertDialog.Builder builder;

    public DialogWrapper(final Context context) {
        super(context);
        this.builder = new AlertDialog.Builder(context);
    }

    /**
     * Configure before the first show, because builder changes made after the dialog is created do
     * not reach it.
     */
    public final void show() {
        if (this.dialog == null) {
            this.dialog = this.builder.create();
        }
        this.dialog.show();
    }

    public final void setMessage(final String text) {
        this.builder.setMessage(text);
    }

    /**
     * The listener does nothing, so the button only dismisses the dialog.
     */
    public final void setPositiveButton(final String text) {
        this.builder.setPositiveButton(text, new NoopDialogClickListener());
    }
}
