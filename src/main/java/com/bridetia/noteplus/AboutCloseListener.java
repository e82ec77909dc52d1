/*
 * Click callback that closes the GuanyclActivity it was built with by calling its finish.
 */
package com.bridetia.noteplus;

final class AboutCloseListener implements ClickCallback {
    AboutCloseListener(GuanyclActivity activity) {
        this.activity = activity;
    }

    private GuanyclActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }
}
