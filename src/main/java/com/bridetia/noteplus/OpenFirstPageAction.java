package com.bridetia.noteplus;

final class OpenFirstPageAction implements ClickCallback {
    private CaidActivity activity;

    OpenFirstPageAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in sheztmActivity.
        activity.openPage(activity.sheztmActivity);
    }
}
