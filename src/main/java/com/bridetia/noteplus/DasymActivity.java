/*
 * A static page: buildLayout centres a title and a 100 by 100 image in a 175 by 190 black frame,
 * and initPage cuts the body padding from 25 to 7 for square screens. There is no bindEvents
 * override, so BaseActivity's empty one leaves every listener unset.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Donate page: a title and the donation code image. Nothing on it is clickable.
 */
public class DasymActivity extends BaseActivity { // 打赏页面
	/**
	 * Set in the constructor to the last instance built.
	 */
	public static DasymActivity instance;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	private ImageWrapper codeImage;

	public DasymActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPadding(7);
		}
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
		bodyLayout.setPadding(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setGravity(Gravity.CENTER);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(2);
		titleView.setMarginBottom(7);
		titleView.setText("打赏作者");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		codeImage = new ImageWrapper(this);
		bodyLayout.addChild(codeImage);
		codeImage.getImageView().setId(3);
		// The image is loaded by its file name through ImageWrapper.loadImage, before its size is
		// set.
		codeImage.loadImage("dasym_qr.png");
		codeImage.setWidth(100);
		codeImage.setHeight(100);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
