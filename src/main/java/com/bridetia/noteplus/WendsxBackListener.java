/*
 * Closes its activity when the bound click fires, through one finish call.
 */
package com.bridetia.noteplus;

final class WendsxBackListener implements ClickCallback {
	
	private WendsxActivity activity;
	
	WendsxBackListener(WendsxActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
