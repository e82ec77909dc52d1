/*
 * Builds the launch page, a black 175 by 190 root holding a centred title and an
 * ActivityHolderView, and installs MainPermissionListener as the resume listener. On a granted
 * storage result it opens zhuckPage and finishes itself.
 */
package com.bridetia.noteplus;

import android.content.pm.PackageManager;
import android.view.Gravity;

/**
 * Launcher. On every resume MainPermissionListener sends the user to the terms page, asks for
 * storage access, or opens the main window.
 */
public class MainActivity extends BaseActivity { // 启动页面
	public static MainActivity instance;
	public ActivityHolderView permissionGuide;
	private TextWrapper titleText;
	/**
	 * Both page objects are created along with each launcher, before any layout is built.
	 */
	public BaseActivity zhuckPage = new ZhuckActivity();
	public BaseActivity fuwtkPage = new FuwtkActivity();

	public MainActivity() {
		instance = this;
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(190);
		titleText = new TextWrapper(this);
		root.addChild(titleText);
		titleText.getTextView().setId(4);
		titleText.setText("抬腕笔记");
		titleText.setFont("Bold.ttf");
		titleText.setTextSize(19);
		titleText.setTextColor("#FFF9CA43");
		titleText.setWidth(-1);
		titleText.setGravity(Gravity.CENTER);
		titleText.setHeight(-1);
		permissionGuide = new ActivityHolderView(this);
		root.addChild(permissionGuide);
		return root;
	}

	@Override
	public final void bindEvents() {
		// Set through instance, which the constructor pointed at this page unless a later
		// MainActivity has been built since.
		instance.resumeListener = new MainPermissionListener(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request 1000 is the storage request of MainPermissionListener.
		if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// A denied or empty result leaves the launcher open; only the first grant result is
			// checked.
			openPage(zhuckPage);
			finish();
		}
	}
}
