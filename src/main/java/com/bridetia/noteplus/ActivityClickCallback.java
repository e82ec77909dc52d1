package com.bridetia.noteplus;

/**
 * Opens the activity's chuanswjActivity on click.
 */
final class ActivityClickCallback implements ClickCallback {
    ActivityClickCallback(final CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.openPage(this.activity.chuanswjActivity);
    }

    private CaidActivity activity;
}
