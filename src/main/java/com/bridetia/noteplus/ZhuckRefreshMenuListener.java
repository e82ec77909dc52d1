package com.bridetia.noteplus;

/**
 * Click handler that calls refreshFileList.
 */
final class ZhuckRefreshMenuListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckRefreshMenuListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick()  {
		activity.refreshFileList();
	}  
	
}
