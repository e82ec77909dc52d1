/*
 * Closes its activity when the bound click fires, through one finish call.
 */
package com.bridetia.noteplus;

final class BianjwdBackListener implements ClickCallback {
	
	private BianjwdActivity activity;
	
	BianjwdBackListener(BianjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
