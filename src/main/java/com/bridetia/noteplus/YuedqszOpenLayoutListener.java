package com.bridetia.noteplus;

/**
 * Opens the zihsz page.
 */
final class YuedqszOpenLayoutListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszOpenLayoutListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.zihszPage);
	}
	
}
