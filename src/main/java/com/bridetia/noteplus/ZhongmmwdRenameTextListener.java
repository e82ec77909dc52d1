package com.bridetia.noteplus;

/**
 * Stores the original path and fills the name input from the given file.
 */
final class ZhongmmwdRenameTextListener implements StringCallback {
	
	private ZhongmmwdActivity activity;
	
	ZhongmmwdRenameTextListener(ZhongmmwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(String filePath) {
		// fileNameHint holds the source path that the rename uses later.
		activity.fileNameHint = filePath;
		activity.fileNameInput.setText2(AppUtil.readText(filePath));
	}
	
}
