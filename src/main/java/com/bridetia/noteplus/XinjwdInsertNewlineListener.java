package com.bridetia.noteplus;

/**
 * Inserts a line break at the cursor in the content input.
 */
final class XinjwdInsertNewlineListener implements ClickCallback {
	
	private XinjwdActivity activity;
	
	XinjwdInsertNewlineListener(XinjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.contentInput.insert(activity.contentInput.getCursor(), "\n");
		// Refresh is called after the insert.
		activity.contentInput.refresh();
	}
	
}
