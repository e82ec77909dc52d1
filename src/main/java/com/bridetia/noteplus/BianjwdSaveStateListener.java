package com.bridetia.noteplus;

/**
 * Timer tick that hides the loading view and shows the editor with its buttons.
 */
final class BianjwdSaveStateListener implements TimerCallback {
	
	private BianjwdActivity activity;
	
	BianjwdSaveStateListener(BianjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		// start(0) stops the timer, so this runs once.
		activity.bottomBar.start(0);
		// The button text is loaded from the path held in hintText.
		activity.editButton.setText2(AppUtil.readTextSafe(activity.hintText));
		activity.contentView.setVisible(false);
		activity.loadingLabel.setVisible(false);
		activity.editButton.setVisible(true);
		activity.closeButton.setVisible(true);
		activity.confirmButton.setVisible(true);
	}
	
}
