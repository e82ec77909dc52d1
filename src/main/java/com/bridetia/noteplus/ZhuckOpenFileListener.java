/*
 * Opens yuedckPage for the tapped item, passing its full path under /sdcard/WristNotes/noteplus/
 * with a .txt suffix.
 */
package com.bridetia.noteplus;

final class ZhuckOpenFileListener implements ItemClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckOpenFileListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(int position) {
		activity.openPageWithName(activity.yuedckPage, "/sdcard/WristNotes/noteplus/" + activity.fileListView.getItem(position) + ".txt");
	}
	
}
