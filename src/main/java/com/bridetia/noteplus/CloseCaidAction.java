/*
 * Click callback that finishes the CaidActivity passed to its constructor, closing that screen.
 */
package com.bridetia.noteplus;

// button action: navigate back
final class CloseCaidAction implements ClickCallback {

    private CaidActivity activity;
    CloseCaidAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
