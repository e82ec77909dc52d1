/*
 * Click callback that ends the GaojgnActivity passed to its constructor by calling finish on it.
 */
package com.bridetia.noteplus;

final class AdvancedFunctionCloseListener implements ClickCallback {
    AdvancedFunctionCloseListener(GaojgnActivity activity) {
        this.activity = activity;
    }

    private GaojgnActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }
}
