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
		activity.progressBar.start(0);
		// Reads the path stored in statusText and appends a trailing newline to the shown text.
		activity.loadingView.setText2(AppUtil.readTextSafe(activity.statusText) + "\n");
		activity.switchView.setVisible(false);
	}
	
}
