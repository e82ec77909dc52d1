/*
 * Turns a note's text into a 500x500 QR code shown in ErwmscActivity. If the note is too long, it
 * shows a message and closes the activity instead.
 */
package com.bridetia.noteplus;

import android.graphics.Bitmap;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

final class QrCodeGenerator implements StringCallback {
    private ErwmscActivity activity;

    QrCodeGenerator(ErwmscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String noteName) {
        int len = AppUtil.readTextSafe(noteName).length();
        // The limit applies to String length: a note of 420 chars is encoded, and one of 421 is
        // rejected.
        if (len <= 420) {
            Bitmap bitmap = EncodingUtils.createQRCode(AppUtil.readTextSafe(noteName),
                    500, 500, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; the bytes go into qrImage.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            activity.qrImage.setImageBytes(baos.toByteArray());
        } else {
            activity.showMessage("二维码仅支持420字以内的笔记，长笔记可用文件管理器导出");
            activity.finish();
        }
    }
}
