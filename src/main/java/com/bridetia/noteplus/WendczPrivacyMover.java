/*
 * Click handler that moves the open note into the private area. It encrypts the text with the
 * stored password value, writes it into the privacy folder, and only then deletes the original and
 * closes the page.
 */
package com.bridetia.noteplus;

final class WendczPrivacyMover implements ClickCallback {
    private WendczActivity activity;

    WendczPrivacyMover(WendczActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // With no password saved, the fallback string "null" is returned, and the move is blocked
        // until a password is created.
        if (AppUtil.getStringOr("密码", "null").compareTo("null") == 0) {
            this.activity.showMessage("请先到隐私空间创建密码");
            return;
        }
        AppUtil.createFolder("/sdcard/WristNotes/noteplus/privacy");
        // The file name comes from getBaseName(notePath) and gets the .hptx extension.
        if (!AppUtil.writeText("/sdcard/WristNotes/noteplus/privacy/" + AppUtil.getBaseName(this.activity.notePath) + ".hptx", CipherUtil.encrypt(AppUtil.readTextSafe(this.activity.notePath), AppUtil.getString("密码")))) {
            this.activity.showMessage("设为私密失败");
            return;
        }
        // The original is deleted only after the encrypted copy was written, so a failed write
        // leaves it in place.
        AppUtil.deletePath(this.activity.notePath);
        this.activity.finish();
        this.activity.showMessage("已设为私密，请到隐私空间查看");
    }
}
