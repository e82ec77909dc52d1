/*
 * Click handler that opens xiukmsPage and leaves the current settings page open.
 */
package com.bridetia.noteplus;

final class YuedqszOpenSleeveListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszOpenSleeveListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.xiukmsPage);
	}
	
}
