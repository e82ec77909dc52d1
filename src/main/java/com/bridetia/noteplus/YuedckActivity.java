/*
 * Shows a note for reading on a fixed 175 by 190 root. buildLayout builds a scrolling column
 * holding a title, an indeterminate progress bar and the content text, and attaches a timer and a
 * shake sensor to the root. initPage then applies the saved reading preferences to those views:
 * font file, sleeve padding, text size, colours and the 方形 layout. bindEvents hands the page,
 * timer and sensor to listener objects built with this activity. Both methods use fields that only
 * buildLayout creates, so buildLayout has to run before either of them.
 */
package com.bridetia.noteplus;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

public class YuedckActivity extends BaseActivity { // 阅读页面
	/**
	 * Set by the constructor to the most recently created YuedckActivity. initPage and bindEvents
	 * go through it, and it is this same object while only one instance exists.
	 */
	private static YuedckActivity instance;
	private ScrollViewWrapper contentLayout;

	private LinearContainer bodyLayout;

	public TextWrapper titleView;
	public HorizontalProgressItem loadingBar;

	public TextWrapper contentView;

	public RepeatingTimer loadTimer;

	public ShakeDetector shakeDetector;

	public String notePath;
	/**
	 * Both page objects are created by field initialisers, so each YuedckActivity builds its own
	 * pair before the constructor body runs.
	 */
	public BaseActivity shannPage = new ShannActivity();
	public BaseActivity shuzsjPage = new ShuzsjActivity();

	public YuedckActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		AppUtil.initPrefs(instance, "展示权限提示");
		instance.setKeepScreenOn(true);
		// Font files are checked only on API 29 and lower. The checks run in this fixed order, and
		// each existing file triggers another setFont call. When several files exist, the last
		// call is for the file furthest down the list. For example, with both sans.ttf and
		// kaiti.ttf present, kaiti.ttf is set after sans.ttf.
		if (Build.VERSION.SDK_INT <= 29) {
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf")) {
				contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf");
			}
		}
		// A 佩戴位置 of 0 pads the left edge by 左手袖口. Any other value pads the right edge by 右手袖口
		// instead, so only one side gets extra padding, and both amounts fall back to 0.
		if (AppUtil.getInt("佩戴位置", 0) == 0) {
			contentView.setPaddingLeft(AppUtil.getInt("左手袖口", 0));
		} else {
			contentView.setPaddingRight(AppUtil.getInt("右手袖口", 0));
		}
		// The fallback 18 and the two colour fallbacks match the values set in buildLayout, so
		// with nothing saved the page looks as it was built.
		contentView.setTextSize(AppUtil.getInt("字体大小", 18));
		contentLayout.setBackgroundColor(AppUtil.getStringOr("阅读背景色", "#000000"));
		contentView.setTextColor(AppUtil.getStringOr("阅读文本色", "#FFFFFF"));
		// Focus is given to the scroll view rather than to the clickable title.
		contentLayout.requestFocus();
		// In 方形 mode the 25 side padding from buildLayout is removed and the title gets a margin
		// of 7.
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// Each listener is constructed with this activity. The views it is attached to exist only
		// after buildLayout has run, otherwise these assignments hit null fields.
		instance.dataListener = new YuedckTitleLoadListener(this);
		instance.keyListener = new YuedckKeyListener(this);
		loadTimer.tickCallback = new YuedckLoadContentListener(this);
		shakeDetector.listener = new YuedckShakeListener(this);
		instance.pauseListener = new YuedckGestureStopListener(this);
		instance.resumeListener = new YuedckGestureToggleListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		// The root has a fixed 175 by 190 size. Elsewhere in the layout, -1 and -2 are the values
		// of Android's MATCH_PARENT and WRAP_CONTENT.
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(190);
		contentLayout = new ScrollViewWrapper(this);
		root.addChild(contentLayout);
		// Ids are set on the underlying Android views, which the wrappers expose through their
		// getters.
		contentLayout.getScrollView().setId(4);
		contentLayout.setWidth(-1);
		contentLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		contentLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(1);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(2);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("抬腕笔记");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-2);
		titleView.enableClick();
		titleView.setHeight(-1);
		// An indeterminate bar shows activity without a percentage. It sits between the title and
		// the text in the column.
		loadingBar = new HorizontalProgressItem(this);
		bodyLayout.addChild(loadingBar);
		loadingBar.getProgressBar().setId(14);
		loadingBar.setWidth(-1);
		loadingBar.setIndeterminate(true);
		loadingBar.setHeight(-2);
		contentView = new TextWrapper(this);
		bodyLayout.addChild(contentView);
		contentView.getTextView().setId(5);
		contentView.setMarginBottom(25);
		// This placeholder stays until other code replaces the text.
		contentView.setText("正在载入...");
		contentView.setTextSize(18);
		contentView.setTextColor("#ffffff");
		contentView.setWidth(-1);
		contentView.setHeight(-1);
		// loadTimer and shakeDetector are non-visual helpers (a timer and a shake sensor) that are
		// added to the root so they share the page's lifecycle.
		loadTimer = new RepeatingTimer(this);
		root.addChild(loadTimer);
		loadTimer.getView().setId(15);
		loadTimer.setWidth(-2);
		loadTimer.setHeight(-2);
		shakeDetector = new ShakeDetector(this);
		root.addChild(shakeDetector);
		shakeDetector.getView().setId(13);
		shakeDetector.setWidth(-2);
		shakeDetector.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void onDestroy() {
		// The sensor is released before the base class tears the page down, while shakeDetector is
		// still set.
		shakeDetector.release();
		super.onDestroy();
	}
}
