/*
 * Click handler that closes the current page, then opens wendsxPage and passes it the current note
 * path.
 */
package com.bridetia.noteplus;

final class WendczPropertiesOpener implements ClickCallback {
	
	private WendczActivity activity;
	
	WendczPropertiesOpener(WendczActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
		activity.openPageWithName(activity.wendsxPage, activity.notePath);
	}
	
}
