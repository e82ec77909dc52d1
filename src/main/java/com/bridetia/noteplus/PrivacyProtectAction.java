/*
 * Click callback that saves a true privacy-protection flag and then finishes the FuwtkActivity.
 */
package com.bridetia.noteplus;

final class PrivacyProtectAction implements ClickCallback {
    private FuwtkActivity activity;

    PrivacyProtectAction(FuwtkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.saveBoolean("NoteDev隐私保护", true);
        activity.finish();
    }
}
