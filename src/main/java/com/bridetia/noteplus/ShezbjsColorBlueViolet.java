package com.bridetia.noteplus;

/**
 * Saves colour #FF2C64FF under the key held in message, then closes.
 */
final class ShezbjsColorBlueViolet implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorBlueViolet(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.message, "#FF2C64FF");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
