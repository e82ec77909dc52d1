package com.bridetia.noteplus;

/**
 * On shake, follows whichever gesture options are enabled.
 */
final class YuedckGestureStartListener implements ShakeCallback {
	
	private YuedckActivity activity;
	
	YuedckGestureStartListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onShake() {
		// Both checks are independent, so with both options on, shuzsj and shann are both opened.
		if (AppUtil.getBoolean("手势隐匿", false) == true) {
			// Gestures are disabled before navigating so one shake does not trigger twice.
			activity.footerBar.enabled = false;
			activity.finish();
			activity.openPageWithName(activity.shuzsjPage, activity.statusText);
		}
		if (AppUtil.getBoolean("手势速记", false) == true) {
			activity.footerBar.enabled = false;
			activity.openPage(activity.shannPage);
		}
	}
	
}
