/*
 * Shows the about screen: a 175-wide black scrolling column with a clickable title, a multi-line
 * text holding the app name, version and storage note, and one row that leads to the update log.
 * bindEvents attaches AboutCloseListener to the title and AboutItemListener to the row. initPage
 * adds the row's ripple, focuses the scroll view and applies the square layout. The update log
 * page is created together with this one, as a field initializer.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * About page: a short text about the app and a row that opens the update log page.
 */
public class GuanyclActivity extends BaseActivity { // 关于
	public static GuanyclActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	private TextWrapper aboutText;
	private TextWrapper logRow;
	/**
	 * Constructed along with this page, so GengxrzewmActivity.instance is set as soon as a
	 * GuanyclActivity exists; GaojgnActivity in turn builds this page as a field.
	 */
	public BaseActivity gengxrzewmPage = new GengxrzewmActivity();

	public GuanyclActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		AppUtil.applyRippleBackground(logRow, "#222222", "#ffffff");
		rootLayout.requestFocus();
		// Square mode zeroes the side padding, the title's top margin and the row's bottom margin,
		// and left-aligns the title with setMargin(7).
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			logRow.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		titleView.clickCallback = new AboutCloseListener(this);
		logRow.clickCallback = new AboutItemListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);
		rootLayout = new ScrollViewWrapper(this);
		root.addChild(rootLayout);
		rootLayout.getScrollView().setId(1);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		rootLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(2);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("← 关于");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		aboutText = new TextWrapper(this);
		bodyLayout.addChild(aboutText);
		aboutText.getTextView().setId(4);
		aboutText.setMarginBottom(7);
		// The version number is part of this literal, so it changes only when this string is
		// edited.
		aboutText.setText("腕上记事本\n版本：22.5.31\n\n在手表上查看、新建和编辑笔记。笔记以 txt 文件保存在 /sdcard/WristNotes/noteplus 文件夹中，可通过电脑放入。");
		aboutText.setTextSize(16);
		aboutText.setTextColor("#FFFFFF");
		aboutText.setWidth(-1);
		aboutText.setMultiLine();
		aboutText.setHeight(-2);
		logRow = new TextWrapper(this);
		bodyLayout.addChild(logRow);
		logRow.getTextView().setId(5);
		// Only the row carries the bottom margin of 25, being the last view; the text above it
		// uses 7.
		logRow.setMarginBottom(25);
		logRow.setPadding(10);
		logRow.setText("更新日志");
		logRow.setFillColor("#222222");
		logRow.setTextSize(18);
		logRow.setTextColor("#FFFFFF");
		logRow.setWidth(-1);
		logRow.enableClick();
		logRow.setRoundCorners();
		logRow.setGravity(Gravity.CENTER);
		logRow.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
