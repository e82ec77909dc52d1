/*
 * On long press, opens wendczPage with the same .txt path that the tap handler passes to
 * yuedckPage.
 */
package com.bridetia.noteplus;

final class ZhuckOpenFileLongListener implements ItemLongClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckOpenFileLongListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemLongClick(int position) {
		activity.openPageWithName(activity.wendczPage, "/sdcard/WristNotes/noteplus/" + activity.fileListView.getItem(position) + ".txt");
	}
	
}
