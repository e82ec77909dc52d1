/*
 * Refreshes the font icons by calling updateFontIcons each time the done callback fires.
 */
package com.bridetia.noteplus;

final class ZitszRefreshListener implements DoneCallback {
	
	private ZitszActivity activity;
	
	ZitszRefreshListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDone() {
		activity.updateFontIcons();
	}
	
}
