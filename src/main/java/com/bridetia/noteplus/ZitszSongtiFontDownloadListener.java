/*
 * When songti.ttf is not yet in the app cache folder, stores it as "字体名称" and opens zitxztsPage
 * with its download address.
 */
package com.bridetia.noteplus;

final class ZitszSongtiFontDownloadListener implements ClickCallback {
	
	private ZitszActivity activity;
	
	ZitszSongtiFontDownloadListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// If the file already exists, the tap does nothing and "字体名称" stays unchanged.
		if (!AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf")) {
			AppUtil.saveString("字体名称", "songti.ttf");
			activity.openPageWithName(activity.zitxztsPage, "https://downloads.example/fonts/songti");
		}
	}
	
}
