/*
 * Shows a black page titled for installing a transfer tool, with the image Qr_Download.jpg placed
 * below the title inside a nested container. There is no input handling and no init work beyond
 * the base class. buildLayout alone creates the views and keeps them in fields.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * XiazcsgjActivity
 *
 * 安装传输工具
 *
 */
public class XiazcsgjActivity extends AppBaseActivity {

	/**
	 * Every constructor call overwrites this, so it refers to the most recently built page, not
	 * necessarily the one on screen.
	 */
	public static XiazcsgjActivity instance;
	public LinearContainer rootLayout;
	public TextBlock titleView;
	public LinearContainer downloadRow;
	public ImageBlock qrImage;

	public XiazcsgjActivity() {
		instance = this;

	}

	@Override
	public void onInit() {
		super.onInit();


	}

	@Override
	public void bindEvents() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Runs before super.onCreate, so it is in place before the base class starts its creation
		// work.
		ADRT.init(this);

		super.onCreate(savedInstanceState);
		//页面创建阶段

	}

	@Override
	public PageView buildLayout() {
		PageLayout pageLayout = new PageLayout(this);
		pageLayout.setBackgroundColor("#000000");
		pageLayout.setWidth(175);
		pageLayout.setHeight(190);

		rootLayout = new LinearContainer(this);
		pageLayout.addChild((LayoutChild) rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setHeight(-1);

		titleView = new TextBlock(this);
		rootLayout.addChild(titleView);
		titleView.getView().setId(2);
		titleView.setText("安装传输工具");
		titleView.setMarginTop(7);
		titleView.setTextSize(20);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setBold(true);
		titleView.setHeight(-2);

		downloadRow = new LinearContainer(this);
		rootLayout.addChild((LayoutChild) downloadRow);
		downloadRow.getView().setId(4);
		downloadRow.setMarginTop(7);
		downloadRow.setWidth(-1);
		downloadRow.setOrientation(1);
		downloadRow.setGravity(17);
		downloadRow.setHeight(-1);

		qrImage = new ImageBlock(this);
		downloadRow.addChild(qrImage);
		qrImage.getView().setId(5);
		// The image is named by file name rather than by a resource id; how that name is found is
		// up to ImageBlock.
		qrImage.setImage("Qr_Download.jpg");
		qrImage.setWidth(-2);
		qrImage.setHeight(-2);

		return pageLayout;

	}

}
