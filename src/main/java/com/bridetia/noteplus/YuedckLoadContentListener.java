package com.bridetia.noteplus;

/**
 * Timer tick that shows the file content and stops the timer and hides the loading bar.
 */
final class YuedckLoadContentListener implements TimerCallback {
	
	private YuedckActivity activity;
	
	YuedckLoadContentListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		activity.loadTimer.start(0);
		// Reads the path stored in notePath and appends a trailing newline to the shown text.
		activity.contentView.setText(AppUtil.readTextSafe(activity.notePath) + "\n");
		activity.loadingBar.setVisible(false);
	}
	
}
