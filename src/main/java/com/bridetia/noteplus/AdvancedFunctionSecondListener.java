/*
 * Click callback that asks the given GaojgnActivity to open its guanyclPage field through that
 * activity's openPage.
 */
package com.bridetia.noteplus;

final class AdvancedFunctionSecondListener implements ClickCallback {
    AdvancedFunctionSecondListener(GaojgnActivity activity) {
        this.activity = activity;
    }

    private GaojgnActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.guanyclPage);
    }
}
