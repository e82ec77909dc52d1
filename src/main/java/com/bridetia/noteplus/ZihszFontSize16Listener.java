/*
 * Stores 16 under the "字体大小" key when tapped, then closes the page.
 */
package com.bridetia.noteplus;

final class ZihszFontSize16Listener implements ClickCallback {
	
	private ZihszActivity activity;
	
	ZihszFontSize16Listener(ZihszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {    
		AppUtil.saveInt("字体大小", 16);
		activity.finish();
	}
	
}
