package com.bridetia.noteplus;

/**
 * Saves colour #FF24CAFD under the key held in colorKey, then closes.
 */
final class ShezbjsColorSkyBlue implements ClickCallback {
    private ShezbjsActivity activity;

    ShezbjsColorSkyBlue(ShezbjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveString(this.activity.colorKey, "#FF24CAFD");
        this.activity.showMessage("已修改");
        this.activity.finish();
    }
}
