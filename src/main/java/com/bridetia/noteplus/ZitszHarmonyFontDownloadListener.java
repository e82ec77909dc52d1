/*
 * When harmony.ttf is not yet in the app cache folder, stores it as "字体名称" and opens zitxztsPage
 * with its download address.
 */
package com.bridetia.noteplus;

final class ZitszHarmonyFontDownloadListener implements ClickCallback {
	
	private ZitszActivity activity;
	
	ZitszHarmonyFontDownloadListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// If the file already exists, the tap does nothing and "字体名称" stays unchanged.
		if (!AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf")) {
			AppUtil.saveString("字体名称", "harmony.ttf");
			activity.openPageWithName(activity.zitxztsPage, "https://downloads.example/fonts/harmony");
		}
	}
	
}
