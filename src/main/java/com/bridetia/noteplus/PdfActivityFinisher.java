/*
 * Click callback that only closes the PPDFydActivity passed to its constructor by calling its
 * finish method.
 */
package com.bridetia.noteplus;

final class PdfActivityFinisher implements ClickCallback {
    private PPDFydActivity activity;

    PdfActivityFinisher(PPDFydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
