package com.bridetia.noteplus;

/**
 * On checking, stores wear position 1, zeroes the left sleeve and moves the slider value to the
 * right.
 */
final class XiukmsRightHandListener implements CheckedCallback {
	
	private XiukmsActivity activity;
	
	XiukmsRightHandListener(XiukmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
		// initPage treats any nonzero 佩戴位置 as the right hand. 1 is the value this listener writes.
		AppUtil.saveInt("佩戴位置", 1);
		// Clearing the left side keeps only one sleeve key set at a time.
		AppUtil.saveInt("左手袖口", 0);
		activity.safeAreaLabel.setPaddingLeft(0);
		// The stored value and the label both take the current slider progress, so they stay in
		// step.
		AppUtil.saveInt("右手袖口", activity.sleeveBar.getSeekBar().getProgress());
		activity.safeAreaLabel.setPaddingRight(activity.sleeveBar.getSeekBar().getProgress());
	}
	
}
