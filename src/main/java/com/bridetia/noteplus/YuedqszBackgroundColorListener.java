/*
 * Opens shezbjsPage with the name "阅读背景色"; only that name differs from the text-color handler.
 */
package com.bridetia.noteplus;

final class YuedqszBackgroundColorListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszBackgroundColorListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPageWithName(activity.shezbjsPage, "阅读背景色");
	}
	
}
