/*
 * Shows the terms screen: a fixed 175 by 190 black scrolling column with a plain title, the terms
 * text and one agree button. buildLayout creates the views. initPage gives the button a ripple
 * from its yellow fill to white and applies the square layout. bindEvents attaches
 * PrivacyProtectAction to the button, which is the only view on this page given a click handler.
 */
package com.bridetia.noteplus;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Terms page shown until the user agrees.
 */
public class FuwtkActivity extends BaseActivity { // 服务条款页面
	/**
	 * Assigned in the constructor, so it refers to the most recently built instance.
	 */
	public static FuwtkActivity instance;
	private ScrollViewWrapper scrollLayout;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	private TextWrapper termsView;
	private ButtonWrapper agreeButton;

	public FuwtkActivity() {
		instance = this;
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		// The height is a fixed 190 here, where the settings menus use -1; the scroll view inside
		// takes text taller than that.
		root.setHeight(190);
		scrollLayout = new ScrollViewWrapper(this);
		root.addChild(scrollLayout);
		scrollLayout.getScrollView().setId(5);
		scrollLayout.setWidth(-1);
		scrollLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		scrollLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(1);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(4);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("服务条款");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setBold();
		// The title never calls enableClick, so unlike the menu pages it is a plain label.
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		termsView = new TextWrapper(this);
		bodyLayout.addChild(termsView);
		termsView.getTextView().setId(6);
		termsView.setText("抬腕笔记只在本机存储笔记，笔记保存在 /sdcard/WristNotes/noteplus 文件夹中，不会上传。\n应用需要存储权限来读写笔记，联网仅用于检查更新和下载字体。\n点击同意即表示你已阅读并同意以上条款。");
		termsView.setTextSize(16);
		termsView.setTextColor("#FFFFFF");
		termsView.setWidth(-1);
		termsView.setHeight(-2);
		agreeButton = new ButtonWrapper(this);
		bodyLayout.addChild(agreeButton);
		agreeButton.getButton().setId(7);
		agreeButton.setMarginTop(7);
		agreeButton.setMarginBottom(25);
		agreeButton.setText("同意");
		agreeButton.setBackgroundColor("#FFF9CA43");
		agreeButton.setTextSize(16);
		agreeButton.setTextColor("#000000");
		agreeButton.setWidth(-1);
		agreeButton.setRoundCorners();
		agreeButton.setHeight(-2);
		return root;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The ripple's base colour repeats the #FFF9CA43 background set in buildLayout.
		AppUtil.applyRippleBackground(agreeButton, "#FFF9CA43", "#ffffff");
		// Square mode only clears the side padding and the title's top margin; the title stays
		// centred and the button keeps its bottom margin of 25.
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
		}
	}

	@Override
	public final void bindEvents() {
		agreeButton.clickCallback = new PrivacyProtectAction(this);
	}
}
