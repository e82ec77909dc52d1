package com.bridetia.noteplus;

final class OpenSecondPageAction implements ClickCallback {
    private CaidActivity activity;

    OpenSecondPageAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in gaojgnActivity.
        activity.openPage(activity.gaojgnActivity);
    }
}
