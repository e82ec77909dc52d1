/*
 * Click handler that checks the typed password against two codes and opens a different page for
 * each: yinskjActivity for the stored password and privateSpaceActivity for the mask code.
 */
package com.bridetia.noteplus;

final class ShurmmPasswordChecker implements ClickCallback {
    private ShurmmActivity activity;

    ShurmmPasswordChecker(ShurmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The real password is tested first, so if the input matches both, it wins.
        if (CipherUtil.checkPassword(this.activity.passwordInput.getText(), AppUtil.getString("密码"))) {
            this.activity.finish();
            this.activity.openPage(this.activity.yinskjActivity);
        } else if (this.activity.passwordInput.getText().compareTo(AppUtil.getStringOr("面具码", "1234")) == 0) {
            // This branch is reached when the input equals the saved mask code, or a built-in
            // default when none is saved.
            this.activity.finish();
            this.activity.openPage(this.activity.privateSpaceActivity);
        } else {
            this.activity.showMessage("密码错误");
        }
    }
}
