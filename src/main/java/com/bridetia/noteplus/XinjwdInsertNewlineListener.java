/*
 * Inserts a newline into the content input at the cursor when clicked.
 */
package com.bridetia.noteplus;

final class XinjwdInsertNewlineListener implements ClickCallback {
	
	private XinjwdActivity activity;
	
	XinjwdInsertNewlineListener(XinjwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// The newline goes at the start of any selection, because only getSelectionStart is read.
		activity.contentInput.insertText(activity.contentInput.getSelectionStart(), "\n");
		// The keyboard is shown again after the insert.
		activity.contentInput.showKeyboard();
	}
	
}
