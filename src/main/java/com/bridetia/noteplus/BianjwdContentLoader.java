package com.bridetia.noteplus;

/**
 * Timer tick that hides the loading view and shows the editor with its buttons.
 */
final class BianjwdContentLoader implements TimerCallback {
	
	private BianjwdActivity activity;
	
	BianjwdContentLoader(BianjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		// start(0) stops the timer, so this runs once.
		activity.loadTimer.start(0);
		// The button text is loaded from the path held in notePath.
		activity.contentInput.setText(AppUtil.readTextSafe(activity.notePath));
		// The loading views give way only after the text is set.
		activity.loadingSpinner.setVisible(false);
		activity.loadingLabel.setVisible(false);
		activity.contentInput.setVisible(true);
		activity.newlineButton.setVisible(true);
		activity.saveButton.setVisible(true);
	}
	
}
