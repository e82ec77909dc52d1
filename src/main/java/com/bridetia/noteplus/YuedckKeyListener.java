/*
 * Handles the stem key or F2 on this page, branching on the "隐匿" preference.
 */
package com.bridetia.noteplus;

import android.view.KeyEvent;

final class YuedckKeyListener implements IntFilter {
	
	private YuedckActivity activity;
	
	YuedckKeyListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean test(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_STEM_1 || keyCode == KeyEvent.KEYCODE_F2) {
			// With "隐匿" on, this page closes and shuzsjPage opens with notePath; otherwise
			// shannPage opens without a path.
			if (AppUtil.getBoolean("隐匿", false) == true) {
				activity.finish();
				activity.openPageWithName(activity.shuzsjPage, activity.notePath);
			}  else
			activity.openPage(activity.shannPage);
		}
		// Returns false for every key, including the handled ones.
		return false;
	}
	
}
