/*
 * Reloads the file list and notifies the list view when the done callback fires, then zeroes
 * margins if "方形" is set.
 */
package com.bridetia.noteplus;

final class ZhuckRefreshListener implements DoneCallback {
	
	private ZhuckActivity activity;
	
	ZhuckRefreshListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDone() {
		activity.refreshFileList();
		activity.fileListView.notifyDataSetChanged();
		// With "方形" off, every margin keeps the value the layout already had.
		if (AppUtil.getBoolean("方形", false) == true) {
			activity.mainLayout.setMarginRight(0);
			activity.mainLayout.setMarginRight(0);
			activity.fileListView.setMarginBottom(0);
			activity.toolbarLayout.setMarginTop(0);
		}
	}
	
}
