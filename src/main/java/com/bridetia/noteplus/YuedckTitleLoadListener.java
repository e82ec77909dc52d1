package com.bridetia.noteplus;

/**
 * Loads the title from the given path and records the path for later steps.
 */
final class YuedckTitleLoadListener implements StringCallback {
	
	private YuedckActivity activity;
	
	YuedckTitleLoadListener(YuedckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(String path) {
		activity.titleView.setText(AppUtil.getBaseName(path));
		// notePath holds the file path, which the key, gesture and load-content handlers reuse.
		activity.notePath = path;
		activity.loadTimer.start(50);
	}
	
}
