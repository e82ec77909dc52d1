/*
 * Click handler that closes this page, then opens erwmscPage and passes it the current note path.
 */
package com.bridetia.noteplus;

final class WendczQrOpener implements ClickCallback {
	
	private WendczActivity activity;
	
	WendczQrOpener(WendczActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
		activity.openPageWithName(activity.erwmscPage, activity.notePath);
	}
	
}
