package com.bridetia.noteplus;

/**
 * Timer tick that restores the read-only state and re-enables the buttons.
 */
final class BianjwdSaveStateListener implements TimerCallback {
	
	private BianjwdActivity activity;
	
	BianjwdSaveStateListener(BianjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		// 0 is View.VISIBLE, so the bottom bar is shown.
		activity.bottomBar.setVisibility(0);
		// The button text is loaded from the path held in hintText.
		activity.editButton.setText(AppUtil.readTextSafe(activity.hintText));
		activity.contentView.setEditable(false);
		activity.loadingLabel.setVisible(false);
		activity.editButton.setEnabled(true);
		activity.closeButton.setEnabled(true);
		activity.confirmButton.setEnabled(true);
	}
	
}
