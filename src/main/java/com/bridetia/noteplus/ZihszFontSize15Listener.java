/*
 * Stores 15 under the "字体大小" key when tapped, then closes the page.
 */
package com.bridetia.noteplus;

final class ZihszFontSize15Listener implements ClickCallback {
	
	private ZihszActivity activity;
	
	ZihszFontSize15Listener(ZihszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		AppUtil.saveInt("字体大小", 15);
		activity.finish();
	}
	
}
