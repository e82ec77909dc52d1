/*
 * Click callback that closes the JiancgxActivity passed to its constructor by calling its finish.
 */
package com.bridetia.noteplus;

final class UpdateCheckCloseListener implements ClickCallback {
    UpdateCheckCloseListener(JiancgxActivity activity) {
        this.activity = activity;
    }

    private JiancgxActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }
}
