/*
 * Opens shezbjsPage with the name "阅读文本色"; only that name differs from the background-color
 * handler.
 */
package com.bridetia.noteplus;

final class YuedqszTextColorListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszTextColorListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPageWithName(activity.shezbjsPage, "阅读文本色");
	}
	
}
