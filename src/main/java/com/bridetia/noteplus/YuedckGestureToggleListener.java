/*
 * Turns the shake detector on when either gesture preference is set, then tells the user whether a
 * sensor is present.
 */
package com.bridetia.noteplus;

final class YuedckGestureToggleListener implements DoneCallback {
	
	private YuedckActivity activity;
	
	YuedckGestureToggleListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDone() {
		if (AppUtil.getBoolean("手势隐匿", false) == true) {
			activity.shakeDetector.enabled = true;
			if (activity.shakeDetector.hasSensor() == false) {
				// The unavailable case still leaves enabled true.
				activity.showMessage("手势控制不可用：-1");
			} else
			activity.showMessage("已开启手势控制");
		}
		// This check runs apart from the first, so either key alone enables the detector, and each
		// true key shows its own message.
		if (AppUtil.getBoolean("手势速记", false) == true) {
			activity.shakeDetector.enabled = true;
			if (activity.shakeDetector.hasSensor() == false) {
				activity.showMessage("手势控制不可用：-1");
			} else
			activity.showMessage("已开启手势控制");
		}
	}
	
}
