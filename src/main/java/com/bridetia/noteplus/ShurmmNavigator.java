/*
 * Click handler that opens the page held in wangjmmdhkActivity and leaves the current page open.
 */
package com.bridetia.noteplus;

final class ShurmmNavigator implements ClickCallback {
    private ShurmmActivity activity;

    ShurmmNavigator(ShurmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.openPage(this.activity.wangjmmdhkActivity);
    }
}
