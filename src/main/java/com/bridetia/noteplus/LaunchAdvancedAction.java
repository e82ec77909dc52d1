/*
 * Click callback tied to a GaojbjxxActivity. Because notePath is read at click time, the page
 * always gets the note path current at that moment.
 */
package com.bridetia.noteplus;

final class LaunchAdvancedAction implements ClickCallback {
    private GaojbjxxActivity activity;

    LaunchAdvancedAction(GaojbjxxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens bianjwdPage with the current note path.
        activity.openPageWithName(activity.bianjwdPage, activity.notePath);
    }
}
