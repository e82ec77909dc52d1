package com.bridetia.noteplus;

/**
 * Opens the caid page.
 */
final class ZhuckOpenSettingsListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckOpenSettingsListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.caidPage);
	}
	
}
