/*
 * Loads the response into versionJson and opens jiancgxPage when the version field read from it
 * differs from the fixed string.
 */
package com.bridetia.noteplus;

final class ZhuckVersionListener implements ResultListener {
	
	private ZhuckActivity activity;
	
	ZhuckVersionListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResult(String result) {
		activity.versionJson.setJson(result);
		// compareTo returns 0 only for an exact match, so any other string opens the page.
		if (activity.versionJson.getString("verison").compareTo("22.5.31") != 0) {
			activity.openPage(activity.jiancgxPage);
		}
	}
	
}
