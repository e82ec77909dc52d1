/*
 * Applies slider progress as padding on one side of the safe-area label and stores the value under
 * a matching key.
 */
package com.bridetia.noteplus;

final class XiukmsSleeveChangeListener implements ProgressCallback {
	
	private XiukmsActivity activity;
	
	XiukmsSleeveChangeListener(XiukmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onProgress(int progress) {
		// Unchecked switch means the left side, saved under "左手袖口"; checked means the right, saved
		// under "右手袖口".
		if (activity.wristSwitch.isChecked() == false) {
			activity.safeAreaLabel.setPaddingLeft(progress);
			AppUtil.saveInt("左手袖口", progress);
		} else {
				activity.safeAreaLabel.setPaddingRight(progress);
				AppUtil.saveInt("右手袖口", progress);
			}
	}
	
}
