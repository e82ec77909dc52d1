/*
 * Builds a black, scrollable column of four views: a clickable title, a text field, a help row and
 * a start button. It binds a click listener to the title, the help row and the button, then styles
 * the three. bindEvents and initPage use fields that only buildLayout assigns, so buildLayout must
 * run before them or they meet null. The saved 方形 flag, false when unset, strips the side padding
 * and outer margins for square screens.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Danmaku settings: the text to scroll, a help row that explains the gestures, and a button that
 * opens the danmaku page with the text (or a default when the field is empty).
 */
public class SheztmActivity extends BaseActivity { // 设置弹幕
	/**
	 * Assigned by the only constructor, so it points at the most recently constructed
	 * SheztmActivity.
	 */
	public static SheztmActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	/**
	 * Public so that SheztmDanmakuStarter can read the typed text at the moment the start button
	 * is clicked.
	 */
	public EditTextWrapper inputField;
	private TextWrapper helpRow;
	private ButtonWrapper startButton;
	/**
	 * Created with every SheztmActivity and passed by SheztmDanmakuStarter to openPageWithName
	 * together with the text.
	 */
	public BaseActivity danmakuActivity = new TanmmsActivity();

	public SheztmActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The first colour equals the fill that buildLayout gives each view (#222222 and
		// #FFF9CA43), so change both places together.
		AppUtil.applyRippleBackground(helpRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(startButton, "#FFF9CA43", "#ffffff");
		rootLayout.requestFocus();
		// Square mode sets to 0 the side padding of 25, the title's top margin of 25 and the
		// button's bottom margin of 25, and moves the title from centred to left.
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			startButton.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		titleView.clickCallback = new SheztmFinisher(this);
		helpRow.clickCallback = new SheztmDanmakuHelpShower(this);
		startButton.clickCallback = new SheztmDanmakuStarter(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);
		rootLayout = new ScrollViewWrapper(this);
		root.addChild(rootLayout);
		// Ids 1 to 6 follow build order and are unique within this layout.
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
		titleView.setText("← 弹幕模式");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		inputField = new EditTextWrapper(this);
		bodyLayout.addChild(inputField);
		inputField.getEditText().setId(4);
		inputField.setPadding(5);
		inputField.setFillColor("#333333");
		inputField.setTextSize(18);
		inputField.setTextColor("#FFFFFF");
		inputField.setWidth(-1);
		inputField.setHint("输入弹幕内容");
		inputField.setHintColor("#FF979797");
		inputField.setRoundCorners();
		inputField.setHeight(-2);
		helpRow = new TextWrapper(this);
		bodyLayout.addChild(helpRow);
		helpRow.getTextView().setId(5);
		helpRow.setMarginTop(7);
		helpRow.setPadding(10);
		helpRow.setText("操作说明");
		helpRow.setFillColor("#222222");
		helpRow.setTextSize(18);
		helpRow.setTextColor("#FFFFFF");
		helpRow.setWidth(-1);
		helpRow.enableClick();
		helpRow.setRoundCorners();
		helpRow.setGravity(Gravity.CENTER);
		helpRow.setHeight(-2);
		startButton = new ButtonWrapper(this);
		bodyLayout.addChild(startButton);
		startButton.getButton().setId(6);
		startButton.setMarginTop(7);
		startButton.setMarginBottom(25);
		startButton.setText("开始滚动");
		startButton.setFillColor("#FFF9CA43");
		startButton.setTextSize(16);
		startButton.setTextColor("#000000");
		startButton.setWidth(-1);
		startButton.setRoundCorners();
		startButton.setHeight(-2);
		// The page gets the 175-wide root as its layout, not the scroll view.
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
