package com.bridetia.noteplus;

import android.os.Bundle;

/**
 * Cuff mode: the switch picks the wrist (off: left, 佩戴位置 0; on: right, 佩戴位置 1), the slider
 * sets how much of that side the sleeve covers, and the preview label shows it as padding.
 */
public class XiukmsActivity extends BaseActivity { // 袖口模式
	public static XiukmsActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	public SwitchWrapper wristSwitch;
	private TextWrapper sleeveHint;
	public SeekBarWrapper brightnessBar;
	public TextWrapper safeAreaLabel;

	public XiukmsActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The saved values are applied before bindEvents, so setting them here saves nothing. The
		// reader pages read the same keys: 佩戴位置 0 pads the left side by 左手袖口, any other
		// value pads the right side by 右手袖口.
		if (AppUtil.getInt("佩戴位置", 0) == 0) {
			wristSwitch.setChecked2(false);
			brightnessBar.getSeekBar().setProgress(AppUtil.getInt("左手袖口", 0));
			safeAreaLabel.setPaddingLeft(AppUtil.getInt("左手袖口", 0));
		} else {
			wristSwitch.setChecked2(true);
			brightnessBar.getSeekBar().setProgress(AppUtil.getInt("右手袖口", 0));
			safeAreaLabel.setPaddingRight(AppUtil.getInt("右手袖口", 0));
		}
		rootLayout.requestFocus();
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			safeAreaLabel.setMarginBottom(0);
			titleView.setGravity2(3);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		titleView.clickCallback = new XiukmsBackListener(this);
		wristSwitch.checkedCallback = new XiukmsShowLeftSleeveListener(this);
		wristSwitch.uncheckedCallback = new XiukmsShowRightSleeveListener(this);
		brightnessBar.progressCallback = new XiukmsSleeveChangeListener(this);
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
		bodyLayout.setOrientation2(1);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText2("← 袖口模式");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize2(19);
		titleView.setTextColor2("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines2(1);
		titleView.setGravity2(17);
		titleView.setHeight(-2);
		wristSwitch = new SwitchWrapper(this);
		bodyLayout.addChild(wristSwitch);
		wristSwitch.getSwitch().setId(4);
		wristSwitch.setPadding(10);
		wristSwitch.setText2("右手佩戴");
		wristSwitch.setFillColor("#222222");
		wristSwitch.setTextSize2(18);
		wristSwitch.setTextColor2("#FFFFFF");
		wristSwitch.setWidth(-1);
		wristSwitch.setRoundCorners();
		wristSwitch.setHeight(-2);
		sleeveHint = new TextWrapper(this);
		bodyLayout.addChild(sleeveHint);
		sleeveHint.getTextView().setId(5);
		sleeveHint.setMarginTop(7);
		sleeveHint.setText2("袖口宽度");
		sleeveHint.setTextSize2(16);
		sleeveHint.setTextColor2("#FF979797");
		sleeveHint.setWidth(-1);
		sleeveHint.setGravity2(17);
		sleeveHint.setHeight(-2);
		brightnessBar = new SeekBarWrapper(this);
		bodyLayout.addChild(brightnessBar);
		brightnessBar.getSeekBar().setId(6);
		brightnessBar.setMarginTop(5);
		brightnessBar.setWidth(-1);
		brightnessBar.setHeight(-2);
		safeAreaLabel = new TextWrapper(this);
		bodyLayout.addChild(safeAreaLabel);
		safeAreaLabel.getTextView().setId(7);
		safeAreaLabel.setMarginTop(7);
		safeAreaLabel.setMarginBottom(25);
		// The label has no padding of its own: the listeners set its left or right padding to the
		// sleeve width, so the text shows the area the sleeve leaves free.
		safeAreaLabel.setText2("显示区域");
		safeAreaLabel.setFillColor("#333333");
		safeAreaLabel.setTextSize2(16);
		safeAreaLabel.setTextColor2("#FFFFFF");
		safeAreaLabel.setWidth(-1);
		safeAreaLabel.setRoundCorners();
		safeAreaLabel.setGravity2(17);
		safeAreaLabel.setHeight(60);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
