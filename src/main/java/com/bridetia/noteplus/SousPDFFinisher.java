/*
 * Click callback that only closes the SousPDFActivity it was built with by calling finish.
 */
package com.bridetia.noteplus;

final class SousPDFFinisher implements ClickCallback {
    private SousPDFActivity activity;

    SousPDFFinisher(SousPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
