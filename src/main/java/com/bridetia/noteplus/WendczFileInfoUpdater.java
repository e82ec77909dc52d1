package com.bridetia.noteplus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fills the info labels (note, size, modified time) for the file at the given path.
 */
final class WendczFileInfoUpdater implements StringCallback {
	
	private WendsxActivity activity;
	
	WendczFileInfoUpdater(WendsxActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(String path) {
		activity.noteLabel.setText2("笔记\n" + AppUtil.readText(path));
		// The size comes from AppUtil.getPathSize and is shown with a bytes suffix.
		activity.sizeLabel.setText2("大小\n" + AppUtil.getPathSize(path) + "字节");
		// Shows the file's last-modified time, for example 2024-01-05 14:03:09. A missing file
		// reports 0, which formats as the epoch in local time.
		activity.modifiedLabel.setText2("修改时间\n" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(path).lastModified())));
	}
	
}
