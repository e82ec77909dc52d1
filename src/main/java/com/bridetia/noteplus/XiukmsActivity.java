package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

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
	public SeekBarWrapper sleeveBar;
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
			wristSwitch.setChecked(false);
			// Only the active side is restored. The other side's padding stays at 0, as built.
			sleeveBar.getSeekBar().setProgress(AppUtil.getInt("左手袖口", 0));
			// Slider progress and padding take the same stored number, so the preview matches the
			// slider on entry.
			safeAreaLabel.setPaddingLeft(AppUtil.getInt("左手袖口", 0));
		} else {
			wristSwitch.setChecked(true);
			sleeveBar.getSeekBar().setProgress(AppUtil.getInt("右手袖口", 0));
			safeAreaLabel.setPaddingRight(AppUtil.getInt("右手袖口", 0));
		}
		rootLayout.requestFocus();
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			safeAreaLabel.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			// This page uses setMargin(7), not setMarginLeft(7) as the other pages do.
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		titleView.clickCallback = new XiukmsBackListener(this);
		// Checked means right hand and unchecked means left. Each toggle saves through its own
		// listener.
		wristSwitch.checkedCallback = new XiukmsRightHandListener(this);
		wristSwitch.uncheckedCallback = new XiukmsLeftHandListener(this);
		sleeveBar.progressCallback = new XiukmsSleeveChangeListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		// Height is -1 here, not the fixed 190 used by some other pages.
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
		titleView.setText("← 袖口模式");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		wristSwitch = new SwitchWrapper(this);
		bodyLayout.addChild(wristSwitch);
		wristSwitch.getSwitch().setId(4);
		wristSwitch.setPadding(10);
		wristSwitch.setText("右手佩戴");
		wristSwitch.setFillColor("#222222");
		wristSwitch.setTextSize(18);
		wristSwitch.setTextColor("#FFFFFF");
		wristSwitch.setWidth(-1);
		wristSwitch.setRoundCorners();
		wristSwitch.setHeight(-2);
		sleeveHint = new TextWrapper(this);
		bodyLayout.addChild(sleeveHint);
		sleeveHint.getTextView().setId(5);
		sleeveHint.setMarginTop(7);
		sleeveHint.setText("袖口宽度");
		sleeveHint.setTextSize(16);
		sleeveHint.setTextColor("#FF979797");
		sleeveHint.setWidth(-1);
		sleeveHint.setGravity(Gravity.CENTER);
		sleeveHint.setHeight(-2);
		sleeveBar = new SeekBarWrapper(this);
		bodyLayout.addChild(sleeveBar);
		sleeveBar.getSeekBar().setId(6);
		sleeveBar.setMarginTop(5);
		sleeveBar.setWidth(-1);
		sleeveBar.setHeight(-2);
		safeAreaLabel = new TextWrapper(this);
		bodyLayout.addChild(safeAreaLabel);
		safeAreaLabel.getTextView().setId(7);
		safeAreaLabel.setMarginTop(7);
		safeAreaLabel.setMarginBottom(25);
		// The label has no padding of its own: the listeners set its left or right padding to the
		// sleeve width, so the text shows the area the sleeve leaves free.
		safeAreaLabel.setText("显示区域");
		safeAreaLabel.setFillColor("#333333");
		safeAreaLabel.setTextSize(16);
		safeAreaLabel.setTextColor("#FFFFFF");
		safeAreaLabel.setWidth(-1);
		safeAreaLabel.setRoundCorners();
		safeAreaLabel.setGravity(Gravity.CENTER);
		// The fixed height of 60 keeps the preview the same size whatever padding the listeners
		// apply.
		safeAreaLabel.setHeight(60);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
