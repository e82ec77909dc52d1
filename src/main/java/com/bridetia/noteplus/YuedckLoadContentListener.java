package com.bridetia.noteplus;

/**
 * Timer tick that shows the file content and resets the progress bar and switch.
 */
final class YuedckLoadContentListener implements TimerCallback {
	
	private YuedckActivity activity;
	
	YuedckLoadContentListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		activity.progressBar.setProgress(0);
		// Reads the path stored in statusText and appends a trailing newline to the shown text.
		activity.loadingView.setText(AppUtil.readTextSafe(activity.statusText) + "\n");
		activity.switchView.setChecked(false);
	}
	
}
