/*
 * Handles a shake on the reading page. If 手势隐匿 is on, it disables the detector, closes the page
 * and opens shuzsjPage with the note path. If 手势速记 is on, it disables the detector and opens
 * shannPage without closing this page. With both settings on, both branches run in turn.
 */
package com.bridetia.noteplus;

final class YuedckShakeListener implements ShakeCallback {
	
	private YuedckActivity activity;
	
	YuedckShakeListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onShake() {
		if (AppUtil.getBoolean("手势隐匿", false) == true) {
			// The detector is switched off before the page changes; nothing here turns it back on.
			activity.shakeDetector.enabled = false;
			activity.finish();
			activity.openPageWithName(activity.shuzsjPage, activity.notePath);
		}
		if (AppUtil.getBoolean("手势速记", false) == true) {
			activity.shakeDetector.enabled = false;
			activity.openPage(activity.shannPage);
		}
	}
	
}
