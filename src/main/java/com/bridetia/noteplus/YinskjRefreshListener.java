/*
 * On each call it initialises preferences through the static YinskjActivity.instance, asks AppUtil
 * to create the privacy folder, then reloads the private-note list on the page this listener was
 * built with.
 */
package com.bridetia.noteplus;

final class YinskjRefreshListener implements DoneCallback {
	
	private YinskjActivity activity;
	
	YinskjRefreshListener(YinskjActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDone() {
		AppUtil.initPrefs(YinskjActivity.instance, "展示权限提示");
		AppUtil.createFolder("/sdcard/WristNotes/noteplus/privacy");
		activity.loadPrivacyFiles();
	}
	
}
