/*
 * Click callback that asks the given GaojgnActivity to open its dasymPage field through that
 * activity's openPage.
 */
package com.bridetia.noteplus;

final class AdvancedFunctionFourthListener implements ClickCallback {
    AdvancedFunctionFourthListener(GaojgnActivity activity) {
        this.activity = activity;
    }

    private GaojgnActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.dasymPage);
    }
}
