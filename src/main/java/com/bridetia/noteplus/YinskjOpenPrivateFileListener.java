/*
 * Opens simwdydPage for the tapped private file, passing its full .hptx path.
 */
package com.bridetia.noteplus;

final class YinskjOpenPrivateFileListener implements ItemClickCallback {
	
	private YinskjActivity activity;
	
	YinskjOpenPrivateFileListener(YinskjActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(int position) {
		// Example: item "x" gives /sdcard/WristNotes/noteplus/privacy/x.hptx.
		activity.openPageWithName(activity.simwdydPage, "/sdcard/WristNotes/noteplus/privacy/" + activity.fileList.getItem(position) + ".hptx");
	}
	
}
