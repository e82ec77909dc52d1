package com.bridetia.noteplus;

/**
 * Key filter that swaps this page for the shann page when key code 265 arrives.
 */
final class WendczKeyBackListener implements IntFilter {
	
	private WendczActivity activity;
	
	WendczKeyBackListener(WendczActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean test(int keyCode) {
		if (keyCode == 265) {
			activity.finish();
			activity.openPage(activity.shannPage);
		}
		// Always returns false, whether or not the key matched.
		return false;
	}
	
}
