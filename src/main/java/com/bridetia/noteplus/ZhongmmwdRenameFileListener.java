/*
 * Renames the file at the activity's filePath to the .txt name typed into the file name input,
 * then closes the page.
 */
package com.bridetia.noteplus;

import java.io.File;

final class ZhongmmwdRenameFileListener implements ClickCallback {
	
	private ZhongmmwdActivity activity;
	
	ZhongmmwdRenameFileListener(ZhongmmwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// An empty name is refused, because it would give a target named only ".txt".
		if (activity.fileNameInput.getText().length() != 0) {
			String filePath = activity.filePath;
			// Example: input "b" gives /sdcard/WristNotes/noteplus/b.txt.
			String renamedFilePath = "/sdcard/WristNotes/noteplus/" + activity.fileNameInput.getText() + ".txt";
			if (!renamedFilePath.equals(filePath)) {
				File file = new File(filePath);
				if (file.exists()) {
					File renamedFile = new File(renamedFilePath);
					// An existing target is never overwritten; an identical path or a missing
					// source also skips renameTo.
					if (!renamedFile.exists())
						file.renameTo(renamedFile);
				}
			}
			// The page closes and the message shows in every case with a non-empty name.
			activity.finish();
			activity.showMessage("重命名完成");
		} else
		activity.showMessage("必须输入文件名");
	}
	
}
