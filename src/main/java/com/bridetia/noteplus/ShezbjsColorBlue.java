package com.bridetia.noteplus;

/**
 * Saves colour #FF2C64FF under the key held in colorKey, then closes.
 */
final class ShezbjsColorBlue implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorBlue(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FF2C64FF");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
