/*
 * Bound to a click, it reloads the file list; unlike the done-callback refresh, it does not call
 * notifyDataSetChanged.
 */
package com.bridetia.noteplus;

/**
 * Click handler that calls refreshFileList.
 */
final class ZhuckBackIconRefreshListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckBackIconRefreshListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick()  {
		activity.refreshFileList();
	}
	
}
