/*
 * Fills the properties labels from one file path: the base name, the size from AppUtil.getPathSize
 * followed by 字节, and the modified time.
 */
package com.bridetia.noteplus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

final class WendsxFileInfoUpdater implements StringCallback {
	
	private WendsxActivity activity;
	
	WendsxFileInfoUpdater(WendsxActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(String path) {
		activity.noteLabel.setText("笔记\n" + AppUtil.getBaseName(path));
		activity.sizeLabel.setText("大小\n" + AppUtil.getPathSize(path) + "字节");
		// File.lastModified returns 0 for a missing file, which is formatted as the epoch in the
		// device's time zone.
		activity.modifiedLabel.setText("修改时间\n" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(path).lastModified())));
	}
	
}
