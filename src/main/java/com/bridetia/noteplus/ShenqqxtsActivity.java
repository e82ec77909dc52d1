/*
 * Shows a small black page with a title, a message asking for storage access to read and write
 * local txt documents, and a confirm button whose click handling is delegated to
 * PermissionClickListener. buildLayout creates the three views and keeps them in fields. onInit
 * then restyles the button and bindEvents attaches its listener, so both depend on buildLayout
 * having run first.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * ShenqqxtsActivity
 *
 * 申请权限提示
 * 请求必要权限。
 *
 */
public class ShenqqxtsActivity extends AppBaseActivity {

	/**
	 * Every constructor call overwrites this, so it refers to the most recently built page, not
	 * necessarily the one that is running.
	 */
	public static ShenqqxtsActivity instance;

	public LinearContainer contentLayout;
	public TextBlock titleView;
	public TextBlock messageView;
	public ActionButton confirmButton;

	public ShenqqxtsActivity() {
		instance = this;


	}

	@Override
	public void onInit() {
		super.onInit();
		// Passes the static instance rather than this; the two match only while no later
		// ShenqqxtsActivity has been constructed.
		EventTracker.onEvent(instance, "展示权限提示");
		// confirmButton is assigned only in buildLayout, so reaching this before the layout exists
		// would throw a NullPointerException. It repeats the radius 45 and fill color already set
		// there.
		ViewStyler.setRoundBackground(confirmButton, 45.0F, "#FFF9CA43", "#ffffff");

	}

	public void requestPermission() {
		// The listener is given this activity, so it can reach the page's fields; until bindEvents
		// runs, tapping the button does nothing.
		confirmButton.setOnClickListener(new PermissionClickListener(this));

	}

	@Override
	public void bindEvents() {
		//请求必要权限
		requestPermission();

	}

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

		contentLayout = new LinearContainer(this);
		pageLayout.addChild((LayoutChild) contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);

		titleView = new TextBlock(this);
		contentLayout.addChild(titleView);
		titleView.getView().setId(2);
		titleView.setText("申请必要权限");
		titleView.setMarginTop(7);
		titleView.setTextSize(20);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-2);
		titleView.setBold(true);
		titleView.setHeight(-2);

		messageView = new TextBlock(this);
		contentLayout.addChild(messageView);
		messageView.getView().setId(3);
		messageView.setText("请授权存储权限用来读写本地txt文档，缺少权限可能会导致应用运行异常。");
		messageView.setMarginTop(7);
		messageView.setTextColor("#ffffff");
		messageView.setWidth(-2);
		messageView.setHeight(-2);

		confirmButton = new ActionButton(this);
		contentLayout.addChild(confirmButton);
		confirmButton.getView().setId(4);
		confirmButton.setText("确定授权");
		confirmButton.setBackgroundColor("#FFF9CA43");
		confirmButton.setMarginTop(7);
		confirmButton.setTextColor("#000000");
		confirmButton.setWidth(-1);
		confirmButton.setCornerRadius(45);
		confirmButton.setHeight(-2);

		return pageLayout;

	}

}
