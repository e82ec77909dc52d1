/*
 * Saves the new note as a .txt file named after the title input and closes the page only if the
 * write succeeds.
 */
package com.bridetia.noteplus;

final class XinjwdSaveNoteListener implements ClickCallback {
	
	private XinjwdActivity activity;
	
	XinjwdSaveNoteListener(XinjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// An empty title would give a file named only ".txt", so it is refused with a message.
		if (activity.titleInput.getText().length() != 0) {
			// Example: title "a" writes /sdcard/WristNotes/noteplus/a.txt; a false return keeps
			// the page open and the text in place.
			if (!AppUtil.writeText("/sdcard/WristNotes/noteplus/" + activity.titleInput.getText() + ".txt", activity.contentInput.getText())) {
				activity.showMessage("保存失败");
				return;
			}
			activity.showMessage("保存成功");
			activity.finish();
		} else
		activity.showMessage("必须输入标题");
	}
	
}
