package com.bridetia.noteplus;

import android.view.View;

/**
 * Click listener from enableClick that runs the owner's clickCallback when set; the field is read
 * at click time, so it can be assigned later.
 */
final class ViewClickListener implements View.OnClickListener {
    ViewClickListener(final ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.clickCallback != null) {
            this.owner.clickCallback.onClick();
        }
    }

    private ViewWrapper owner;
}
