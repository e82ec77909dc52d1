/*
 * Click callback tied to a GaojbjxxActivity. notePath is read when the click happens, not when the
 * callback is built.
 */
package com.bridetia.noteplus;

final class LaunchBasicAction implements ClickCallback {

    private GaojbjxxActivity activity;
    LaunchBasicAction(GaojbjxxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens wenbthPage with the current note path.
        activity.openPageWithName(activity.wenbthPage, activity.notePath);
    }
}
