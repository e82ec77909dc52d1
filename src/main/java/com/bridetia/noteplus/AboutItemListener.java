/*
 * Click callback that opens the gengxrzewmPage held by the given GuanyclActivity through that
 * activity's openPage.
 */
package com.bridetia.noteplus;

final class AboutItemListener implements ClickCallback {
    AboutItemListener(GuanyclActivity activity) {
        this.activity = activity;
    }

    private GuanyclActivity activity;

    @Override
    public void onClick() {
        activity.openPage(activity.gengxrzewmPage);
    }
}
