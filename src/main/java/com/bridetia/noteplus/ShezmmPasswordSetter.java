/*
 * Click handler that sets the password from two inputs. It first checks that they match, then that
 * they are long enough, and stores the hashed value.
 */
package com.bridetia.noteplus;

final class ShezmmPasswordSetter implements ClickCallback {
    private ShezmmActivity activity;

    ShezmmPasswordSetter(ShezmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        String message;
        // A compareTo result of zero means the two texts are identical, character for character.
        if (this.activity.passwordInput.getText().compareTo(this.activity.confirmInput.getText()) == 0) {
            // The length is counted in chars, so five characters are rejected and six are
            // accepted.
            if (this.activity.passwordInput.getText().length() >= 6) {
                // Only the salted hash is stored; it is also the key of the private notes.
                AppUtil.saveString("密码", CipherUtil.hashPassword(this.activity.passwordInput.getText()));
                // On success the page is finished first, and then all three outcomes share the
                // single showMessage call below.
                this.activity.finish();
                message = "设置成功";
            } else {
                message = "密码需要6位或更多";
            }
        } else {
            message = "两次密码输入不一致";
        }
        this.activity.showMessage(message);
    }
}
