package com.bridetia.noteplus;

/**
 * On unchecking, stores wear position 0, zeroes the right sleeve and moves the slider value to the
 * left.
 */
final class XiukmsLeftHandListener implements UncheckedCallback {
	
	private XiukmsActivity activity;
	
	XiukmsLeftHandListener(XiukmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onUnchecked() {
		// Mirrors XiukmsRightHandListener with the sides swapped. Keep both in step when
		// changing either.
		AppUtil.saveInt("佩戴位置", 0);
		// The right side is zeroed so only the left sleeve key holds a value, matching the single
		// side initPage restores.
		AppUtil.saveInt("右手袖口", 0);
		activity.safeAreaLabel.setPaddingRight(0);
		AppUtil.saveInt("左手袖口", activity.sleeveBar.getSeekBar().getProgress());
		activity.safeAreaLabel.setPaddingLeft(activity.sleeveBar.getSeekBar().getProgress());
	}
	
}
