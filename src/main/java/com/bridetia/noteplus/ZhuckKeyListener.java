/*
 * Opens shannPage when the stem key is pressed; F2 and all other keys pass through, since it
 * always returns false.
 */
package com.bridetia.noteplus;

import android.view.KeyEvent;

final class ZhuckKeyListener implements IntFilter {
	
	private ZhuckActivity activity;
	
	ZhuckKeyListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean test(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_STEM_1) {
			activity.openPage(activity.shannPage);
		}
		return false;
	}
	
}
