package com.bridetia.noteplus;

/**
 * Opens the xiukms page.
 */
final class YuedqszOpenColorListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszOpenColorListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openPage(activity.xiukmsPage);
	}
	
}
