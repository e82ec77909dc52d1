/*
 * Click callback that sends CaidActivity either to password setup or to password entry, depending
 * on whether a password is stored.
 */
package com.bridetia.noteplus;

final class PasswordGateAction implements ClickCallback {
    private CaidActivity activity;

    PasswordGateAction(CaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        String savedPassword = AppUtil.getStringOr("密码", "null");
        // The literal "null" is the fallback for a missing key, so this branch means no password
        // has been saved.
        if (savedPassword.compareTo("null") == 0) {
            activity.showMessage("请先创建密码");
            activity.openPage(activity.shezmmActivity);
        } else {
            activity.openPage(activity.shurmmActivity);
        }
    }
}
