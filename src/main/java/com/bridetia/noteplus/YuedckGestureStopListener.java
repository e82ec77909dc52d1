/*
 * Turns the shake detector off, by clearing its enabled flag, when the ready callback fires.
 */
package com.bridetia.noteplus;

final class YuedckGestureStopListener implements ReadyCallback {
	
	private YuedckActivity activity;
	
	YuedckGestureStopListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReady() {
		activity.shakeDetector.enabled = false;
	}
	
}
