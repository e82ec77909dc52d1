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
		activity.titleView.setText2(AppUtil.readText(path));
		// statusText holds the file path, which the key, gesture and load-content handlers reuse.
		activity.statusText = path;
		activity.progressBar.start(50);
	}
	
}
