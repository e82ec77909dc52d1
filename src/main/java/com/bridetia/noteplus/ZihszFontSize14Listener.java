/*
 * Stores 14 under the "字体大小" key when tapped, then closes the page.
 */
package com.bridetia.noteplus;

final class ZihszFontSize14Listener implements ClickCallback {
	
	private ZihszActivity activity;
	
	ZihszFontSize14Listener(ZihszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {   
		AppUtil.saveInt("字体大小", 14);
		activity.finish();
	}
	
}
