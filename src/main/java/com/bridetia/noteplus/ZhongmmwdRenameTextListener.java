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
		// filePath holds the source path that the rename uses later.
		activity.filePath = filePath;
		activity.fileNameInput.setText(AppUtil.getBaseName(filePath));
	}
	
}
