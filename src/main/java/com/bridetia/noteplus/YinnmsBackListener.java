/*
 * Closes its activity when the bound click fires, through one finish call.
 */
package com.bridetia.noteplus;

final class YinnmsBackListener implements ClickCallback {
	
	private YinnmsActivity activity;
	
	YinnmsBackListener(YinnmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
	
}
