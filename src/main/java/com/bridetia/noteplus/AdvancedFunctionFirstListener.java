/*
 * Click callback that asks the given GaojgnActivity to open its gexhszPage field through that
 * activity's openPage.
 */
package com.bridetia.noteplus;

final class AdvancedFunctionFirstListener implements ClickCallback {
    AdvancedFunctionFirstListener(GaojgnActivity activity) {
        this.activity = activity;
    }

    private GaojgnActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.gexhszPage);
    }
}
