/*
 * Click callback that only hands off to the activity's openEditor method and does nothing else.
 */
package com.bridetia.noteplus;

final class ShuzsjEditor implements ClickCallback {
    private ShuzsjActivity activity;

    ShuzsjEditor(ShuzsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.openEditor();
    }
}
