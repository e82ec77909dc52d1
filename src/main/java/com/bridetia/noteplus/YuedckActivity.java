package com.bridetia.noteplus;

import android.os.Build;
import android.os.Bundle;

/**
 * Reading page for a note. The constructor stores itself in a static field, so the most recently
 * constructed instance is the one initPage and bindEvents act on.
 */
public class YuedckActivity extends BaseActivity { // 阅读页面
	private static YuedckActivity instance;
	private ScrollViewWrapper contentLayout;

	private LinearContainer bodyLayout;

	public TextWrapper titleView;
	public HorizontalProgressItem switchView;

	public TextWrapper loadingView;

	public RepeatingTimer progressBar;

	public ShakeDetector footerBar;

	public String statusText;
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
		// Cached fonts are only looked up on API 29 and below. Each existing file overrides the
		// one before, so when several are present the last in this list wins (dianzhen over kaiti,
		// and so on).
		if (Build.VERSION.SDK_INT <= 29) {
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf");
			}
			if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf")) {
				loadingView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf");
			}
		}
		// A 佩戴位置 of 0 pads the left side by 左手袖口. Any other value pads the right side by 右手袖口.
		// Only one side is padded per launch.
		if (AppUtil.getInt("佩戴位置", 0) == 0) {
			loadingView.setPaddingLeft(AppUtil.getInt("左手袖口", 0));
		} else {
			loadingView.setPaddingRight(AppUtil.getInt("右手袖口", 0));
		}
		// The stored size falls back to 18, the same size buildLayout sets, so a missing
		// preference leaves the text unchanged.
		loadingView.setTextSize2(AppUtil.getInt("字体大小", 18));
		contentLayout.setBackgroundColor(AppUtil.getStringOr("阅读背景色", "#000000"));
		loadingView.setTextColor2(AppUtil.getStringOr("阅读文本色", "#FFFFFF"));
		contentLayout.requestFocus();
		// The 方形 mode drops the 25px side padding set in buildLayout and uses a 7 margin around
		// the title instead.
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// Listeners are attached to fields that buildLayout creates, so this must run after
		// buildLayout or the widget fields are still null.
		instance.dataListener = new YuedckTitleLoadListener(this);
		instance.keyListener = new YuedckKeyListener(this);
		progressBar.tickCallback = new YuedckLoadContentListener(this);
		footerBar.listener = new YuedckGestureStartListener(this);
		instance.pauseListener = new YuedckGestureStopListener(this);
		instance.resumeListener = new YuedckGestureToggleListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		// The root is a fixed 175x190 canvas. A size of -1 fills the parent and -2 wraps the
		// content, matching Android's MATCH_PARENT and WRAP_CONTENT.
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(190);
		contentLayout = new ScrollViewWrapper(this);
		root.addChild(contentLayout);
		contentLayout.getScrollView().setId(4);
		contentLayout.setWidth(-1);
		contentLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		contentLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(1);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation2(1);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(2);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText2("抬腕笔记");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize2(19);
		titleView.setTextColor2("#FFF9CA43");
		titleView.setWidth(-2);
		titleView.enableClick();
		titleView.setHeight(-1);
		// This indeterminate bar shows while the content loads. The loading text below is later
		// replaced with the note body.
		switchView = new HorizontalProgressItem(this);
		bodyLayout.addChild(switchView);
		switchView.getProgressBar().setId(14);
		switchView.setWidth(-1);
		switchView.setIndeterminate2(true);
		switchView.setHeight(-2);
		loadingView = new TextWrapper(this);
		bodyLayout.addChild(loadingView);
		loadingView.getTextView().setId(5);
		loadingView.setMarginBottom(25);
		loadingView.setText2("正在载入...");
		loadingView.setTextSize2(18);
		loadingView.setTextColor2("#ffffff");
		loadingView.setWidth(-1);
		loadingView.setHeight(-1);
		// progressBar and footerBar are non-visual helpers (a timer and a shake sensor) that are
		// added to the root so they share the page's lifecycle.
		progressBar = new RepeatingTimer(this);
		root.addChild(progressBar);
		progressBar.getView().setId(15);
		progressBar.setWidth(-2);
		progressBar.setHeight(-2);
		footerBar = new ShakeDetector(this);
		root.addChild(footerBar);
		footerBar.getView().setId(13);
		footerBar.setWidth(-2);
		footerBar.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void onDestroy() {
		footerBar.release();
		super.onDestroy();
	}
}
