/*
 * Click callback that asks the given GaojgnActivity to open its jiancgxPage field through that
 * activity's openPage.
 */
package com.bridetia.noteplus;

final class AdvancedFunctionThirdListener implements ClickCallback {
    AdvancedFunctionThirdListener(GaojgnActivity activity) {
        this.activity = activity;
    }

    private GaojgnActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.jiancgxPage);
    }
}
