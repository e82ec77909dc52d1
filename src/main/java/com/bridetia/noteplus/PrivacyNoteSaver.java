package com.bridetia.noteplus;

/**
 * Encrypts the file at the given path into the privacy folder, then deletes the original.
 */
final class PrivacyNoteSaver implements StringCallback {
    PrivacyNoteSaver() {
    }

    @Override
    public final void accept(String str) {
        // Marks the hide-mode protection flag before any file work begins.
        AppUtil.saveBoolean("隐匿模式保护", true);
        AppUtil.createFolder("/sdcard/WristNotes/noteplus/privacy");
        // The output name is built from getBaseName(str), and the content is encrypted with the
        // stored password.
        AppUtil.writeText("/sdcard/WristNotes/noteplus/privacy/" + AppUtil.getBaseName(str) + ".hptx", CipherUtil.encrypt(AppUtil.readTextSafe(str), AppUtil.getString("密码")));
        AppUtil.deletePath(str);
    }
}
