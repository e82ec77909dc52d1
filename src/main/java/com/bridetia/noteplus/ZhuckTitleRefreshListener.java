/*
 * A click reloads the file list with no adapter notification, the same single call the back-icon
 * handler makes.
 */
package com.bridetia.noteplus;

/**
 * Click handler that calls refreshFileList.
 */
final class ZhuckTitleRefreshListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckTitleRefreshListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick()  {
		activity.refreshFileList();
	}  
	
}
