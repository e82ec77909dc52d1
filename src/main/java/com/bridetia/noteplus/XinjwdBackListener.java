/*
 * Closes its activity when the bound click fires, through one finish call.
 */
package com.bridetia.noteplus;

final class XinjwdBackListener implements ClickCallback {
	
	private XinjwdActivity activity;
	
	XinjwdBackListener(XinjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
