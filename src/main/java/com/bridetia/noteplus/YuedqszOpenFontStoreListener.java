/*
 * Click handler that opens zitszPage only on Android 10 or older; on newer versions it shows a
 * one-button notice dialog instead.
 */
package com.bridetia.noteplus;

import android.os.Build;

final class YuedqszOpenFontStoreListener implements ClickCallback {
	
	private YuedqszActivity activity;
	
	YuedqszOpenFontStoreListener(YuedqszActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// Build.VERSION_CODES.Q is API 29, so the dialog branch covers API 30 and above.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			DialogWrapper dialog = new DialogWrapper(activity);
			dialog.setMessage("此功能暂不支持 Android 11 或更新版本");
			dialog.setPositiveButton("确定");
			dialog.show();
		} else
		activity.openPage(activity.zitszPage);
	}
	
}
