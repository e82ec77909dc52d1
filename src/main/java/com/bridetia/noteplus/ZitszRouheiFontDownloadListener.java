/*
 * When rouhei.ttf is not yet in the app cache folder, stores it as "字体名称" and opens zitxztsPage
 * with its download address.
 */
package com.bridetia.noteplus;

final class ZitszRouheiFontDownloadListener implements ClickCallback {
	
	private ZitszActivity activity;
	
	ZitszRouheiFontDownloadListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// If the file already exists, the tap does nothing and "字体名称" stays unchanged.
		if (!AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf")) {
			AppUtil.saveString("字体名称", "rouhei.ttf");
			activity.openPageWithName(activity.zitxztsPage, "https://downloads.example/fonts/rouhei");
		}
	}
	
}
