/*
 * Saves the field text as 面具码 when it is long enough, and shows a message with the outcome.
 */
package com.bridetia.noteplus;

final class WeizmmMaskCodeSetter implements ClickCallback {
    private WeizmmActivity activity;

    WeizmmMaskCodeSetter(WeizmmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        String message;
        // For example, 1234 is saved, while 123 is not, and any earlier 面具码 stays.
        if (this.activity.passwordInput.getText().length() >= 4) {
            AppUtil.saveString("面具码", this.activity.passwordInput.getText());
            message = "设置生效";
        } else {
            message = "面具码不应小于4位";
        }
        this.activity.showMessage(message);
    }
}
