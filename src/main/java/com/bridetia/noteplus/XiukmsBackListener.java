package com.bridetia.noteplus;

/**
 * Back button handler that just closes the page.
 */
final class XiukmsBackListener implements ClickCallback {
	
	private XiukmsActivity activity;
	
	XiukmsBackListener(XiukmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
