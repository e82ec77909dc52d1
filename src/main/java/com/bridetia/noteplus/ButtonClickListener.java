/*
 * Forwards a click on a Button to the owning wrapper's clickCallback and does nothing when none is
 * set; ViewWrapper installs it on Button views.
 */
package com.bridetia.noteplus;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    private ViewWrapper owner;

    ButtonClickListener(final ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.clickCallback != null) {
            this.owner.clickCallback.onClick();
        }
    }
}
