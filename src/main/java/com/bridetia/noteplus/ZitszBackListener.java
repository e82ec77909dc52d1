/*
 * Closes its activity when the bound click fires, with one finish call.
 */
package com.bridetia.noteplus;

final class ZitszBackListener implements ClickCallback {
	
	private ZitszActivity activity;
	
	ZitszBackListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
