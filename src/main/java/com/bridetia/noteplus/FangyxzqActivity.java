/*
 * The screen-shape question: a title over two clickable choices, centred in a 175 by 190 black
 * frame. buildLayout creates the views and initPage gives both choices the same ripple. bindEvents
 * runs last from BaseActivity.onCreate and hands each choice to its own action. It reads no
 * square-screen option, so it lays out the same on either shape.
 */
package com.bridetia.noteplus;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Asks once whether the watch screen is round or square.
 */
public class FangyxzqActivity extends BaseActivity { // 方圆选择页面
	/**
	 * Set by the constructor to the last instance built.
	 */
	public static FangyxzqActivity instance;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	private TextWrapper roundText;
	private TextWrapper squareText;

	public FangyxzqActivity() {
		instance = this;
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(190);
		bodyLayout = new LinearContainer(this);
		root.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(1);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setGravity(Gravity.CENTER);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(4);
		titleView.setMarginBottom(7);
		titleView.setText("选择手表屏幕形状");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		roundText = new TextWrapper(this);
		bodyLayout.addChild(roundText);
		roundText.getTextView().setId(2);
		// The round choice's 7 bottom margin separates it from the square choice below it.
		roundText.setMarginBottom(7);
		roundText.setPadding(7);
		roundText.setText("圆屏");
		roundText.setTextSize(18);
		roundText.setTextColor("#FFFFFF");
		roundText.setWidth(-1);
		roundText.enableClick();
		roundText.setGravity(Gravity.CENTER);
		roundText.setHeight(-2);
		squareText = new TextWrapper(this);
		bodyLayout.addChild(squareText);
		squareText.getTextView().setId(3);
		squareText.setPadding(7);
		squareText.setText("方屏");
		squareText.setTextSize(18);
		squareText.setTextColor("#FFFFFF");
		squareText.setWidth(-1);
		squareText.enableClick();
		squareText.setGravity(Gravity.CENTER);
		squareText.setHeight(-2);
		return root;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// Both choices use #333333 and #666666, so neither one is singled out.
		AppUtil.applyRippleBackground(roundText, "#333333", "#666666");
		AppUtil.applyRippleBackground(squareText, "#333333", "#666666");
	}

	@Override
	public final void bindEvents() {
		// Each choice has its own action class; neither is set before this point, because
		// bindEvents runs after buildLayout and initPage.
		roundText.clickCallback = new RoundScreenAction(this);
		squareText.clickCallback = new SquareScreenAction(this);
	}
}
