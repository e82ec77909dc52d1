package com.bridetia.noteplus;

/**
 * Click handler that calls refreshFileList.
 */
final class ZhuckRefreshMenuAltListener implements ClickCallback {
	
	private ZhuckActivity activity;
	
	ZhuckRefreshMenuAltListener(ZhuckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick()  {
		activity.refreshFileList();
	}
	
}
