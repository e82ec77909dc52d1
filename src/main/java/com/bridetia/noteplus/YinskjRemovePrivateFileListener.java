/*
 * Moves a long-pressed private file back to the plain note folder by decrypting its .hptx file
 * with the stored "密码" and writing the result as a .txt file of the same name.
 */
package com.bridetia.noteplus;

final class YinskjRemovePrivateFileListener implements ItemLongClickCallback {
	
	private YinskjActivity activity;
	
	YinskjRemovePrivateFileListener(YinskjActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemLongClick(int position) {
		// Example: item "x" reads privacy/x.hptx and writes noteplus/x.txt; the message depends on
		// that write's result.
		if (AppUtil.writeText("/sdcard/WristNotes/noteplus/" + activity.fileList.getItem(position) + ".txt", CipherUtil.decrypt(AppUtil.readTextSafe("/sdcard/WristNotes/noteplus/privacy/" + activity.fileList.getItem(position) + ".hptx"), AppUtil.getString("密码")))) {
			// The encrypted copy is deleted only when the plain copy was written.
			AppUtil.deletePath("/sdcard/WristNotes/noteplus/privacy/" + activity.fileList.getItem(position) + ".hptx");
			activity.showMessage("移出私密文件成功");
		} else
		activity.showMessage("移出私密文件失败");
		// The list reloads after both outcomes so it matches the folder contents.
		activity.loadPrivacyFiles();
	}
	
}
