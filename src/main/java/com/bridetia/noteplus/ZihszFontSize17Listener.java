/*
 * Stores 17 under the "字体大小" key when tapped, then closes the page.
 */
package com.bridetia.noteplus;

final class ZihszFontSize17Listener implements ClickCallback {
	
	private ZihszActivity activity;
	
	ZihszFontSize17Listener(ZihszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {   
		AppUtil.saveInt("字体大小", 17);
		activity.finish();
	}
	
}
