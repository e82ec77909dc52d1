/*
 * Sets the "隐匿" preference from the activate switch, and turning it on needs a stored password.
 */
package com.bridetia.noteplus;

final class YinnmsPrivacyToggleListener implements ClickCallback {
	
	private YinnmsActivity activity;
	
	YinnmsPrivacyToggleListener(YinnmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick()  {
		if (activity.activateSwitch.isChecked() == true) {
			// "null" is the default read back, so with no saved "密码" the switch is reverted to off
			// and nothing is saved.
			if (AppUtil.getStringOr("密码", "null").compareTo("null") == 0) {
				activity.showMessage("请先到隐私空间创建密码");
				activity.activateSwitch.setChecked(false);
			} else
			AppUtil.saveBoolean("隐匿", true);
		} else {
			// Turning off also clears "手势隐匿", with a message only when it had been on.
			AppUtil.saveBoolean("隐匿", false);
			if (AppUtil.getBoolean("手势隐匿", false) == true) {
				AppUtil.saveBoolean("手势隐匿", false);
				activity.showMessage("手势控制已同时关闭");
			}
		}
	}
	
}
