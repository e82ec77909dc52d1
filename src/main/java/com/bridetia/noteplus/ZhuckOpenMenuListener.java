/*
 * Click handler that opens caidPage from the main window and leaves the main window open.
 */
package com.bridetia.noteplus;

final class ZhuckOpenMenuListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckOpenMenuListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.caidPage);
	}
	
}
