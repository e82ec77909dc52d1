/*
 * Click handler that opens zihszPage and leaves the current settings page open.
 */
package com.bridetia.noteplus;

final class YuedqszOpenFontSizeListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszOpenFontSizeListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.zihszPage);
	}
	
}
