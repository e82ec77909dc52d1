/*
 * Closes its activity when the bound click fires, through one finish call.
 */
package com.bridetia.noteplus;

final class YuedqszBackListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszBackListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
