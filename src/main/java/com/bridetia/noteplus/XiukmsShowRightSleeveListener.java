package com.bridetia.noteplus;

/**
 * On unchecking, stores wear position 0, zeroes the right sleeve and moves the slider value to the
 * left.
 */
final class XiukmsShowRightSleeveListener implements UncheckedCallback {
	
	private XiukmsActivity activity;
	
	XiukmsShowRightSleeveListener(XiukmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onUnchecked() {
		// Mirrors XiukmsShowLeftSleeveListener with the sides swapped. Keep both in step when
		// changing either.
		AppUtil.saveInt("佩戴位置", 0);
		AppUtil.saveInt("右手袖口", 0);
		activity.safeAreaLabel.setPaddingRight(0);
		AppUtil.saveInt("左手袖口", activity.brightnessBar.getSeekBar().getProgress());
		activity.safeAreaLabel.setPaddingLeft(activity.brightnessBar.getSeekBar().getProgress());
	}
	
}
