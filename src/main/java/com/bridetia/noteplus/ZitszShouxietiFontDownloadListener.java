/*
 * When shouxieti.ttf is not yet in the app cache folder, stores it as "字体名称" and opens zitxztsPage
 * with its download address.
 */
package com.bridetia.noteplus;

final class ZitszShouxietiFontDownloadListener implements ClickCallback {
	
	private ZitszActivity activity;
	
	ZitszShouxietiFontDownloadListener(ZitszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// If the file already exists, the tap does nothing and "字体名称" stays unchanged.
		if (!AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf")) {
			AppUtil.saveString("字体名称", "shouxieti.ttf");
			activity.openPageWithName(activity.zitxztsPage, "https://downloads.example/fonts/shouxieti");
		}
	}
	
}
