/*
 * Key filter that, when the first stem button is pressed, closes the page and opens shannPage; it
 * returns false for every key code.
 */
package com.bridetia.noteplus;

import android.view.KeyEvent;

final class WendczKeyListener implements IntFilter {
	
	private WendczActivity activity;
	
	WendczKeyListener(WendczActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean test(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_STEM_1) {
			activity.finish();
			activity.openPage(activity.shannPage);
		}
		return false;
	}
	
}
