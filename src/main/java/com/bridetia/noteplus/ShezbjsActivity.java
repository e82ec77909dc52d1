package com.bridetia.noteplus;

import android.os.Bundle;

/**
 * Colour picker. The opener passes the preference key to write (ShezbjsPathSetter stores it in
 * message); each row is filled with its own colour, and tapping it saves that colour under the
 * key and closes the page.
 */
public class ShezbjsActivity extends BaseActivity { // 设置背景色
	public static ShezbjsActivity instance;
	/**
	 * The preference key the chosen colour is saved under, e.g. 弹幕颜色.
	 */
	public String message;
	private ScrollViewWrapper rootLayout;
	private LinearContainer optionsLayout;
	private TextWrapper titleView;
	private TextWrapper yellowRow;
	private TextWrapper whiteRow;
	private TextWrapper blackRow;
	private TextWrapper grayRow;
	private TextWrapper redRow;
	private TextWrapper orangeRow;
	private TextWrapper creamRow;
	private TextWrapper greenRow;
	private TextWrapper mintRow;
	private TextWrapper sageRow;
	private TextWrapper skyBlueRow;
	private TextWrapper blueVioletRow;
	private TextWrapper blueRow;

	public ShezbjsActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// Each row's ripple base is its own fill colour from buildLayout; the white row presses dark.
		AppUtil.applyRippleBackground(yellowRow, "#FFF9CA43", "#ffffff");
		AppUtil.applyRippleBackground(whiteRow, "#FFFFFF", "#333333");
		AppUtil.applyRippleBackground(blackRow, "#000000", "#ffffff");
		AppUtil.applyRippleBackground(grayRow, "#FF8E8E8E", "#ffffff");
		AppUtil.applyRippleBackground(redRow, "#FFFA1616", "#ffffff");
		AppUtil.applyRippleBackground(orangeRow, "#FFFFA000", "#ffffff");
		AppUtil.applyRippleBackground(creamRow, "#FFFCEAA2", "#ffffff");
		AppUtil.applyRippleBackground(greenRow, "#FF4D9547", "#ffffff");
		AppUtil.applyRippleBackground(mintRow, "#FFA2F793", "#ffffff");
		AppUtil.applyRippleBackground(sageRow, "#FF9DCCCC", "#ffffff");
		AppUtil.applyRippleBackground(skyBlueRow, "#FF24CAFD", "#ffffff");
		AppUtil.applyRippleBackground(blueVioletRow, "#FF2C64FF", "#ffffff");
		AppUtil.applyRippleBackground(blueRow, "#FFBB19F5", "#ffffff");
		rootLayout.requestFocus();
		if (AppUtil.getBoolean("方形", false)) {
			optionsLayout.setPaddingLeft(0);
			optionsLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			blueRow.setMarginBottom(0);
			titleView.setGravity2(3);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		dataListener = new ShezbjsPathSetter(this);
		// Each row is bound to the listener that saves the colour it is filled with. The class
		// names do not all match the colours: ShezbjsColorBlue saves a purple (#FFBB19F5) and
		// ShezbjsColorBlueViolet a blue (#FF2C64FF); the labels follow the colours.
		yellowRow.clickCallback = new ShezbjsColorYellow(this);
		whiteRow.clickCallback = new ShezbjsColorWhite(this);
		blackRow.clickCallback = new ShezbjsColorBlack(this);
		grayRow.clickCallback = new ShezbjsColorGray(this);
		redRow.clickCallback = new ShezbjsColorRed(this);
		orangeRow.clickCallback = new ShezbjsColorOrange(this);
		creamRow.clickCallback = new ShezbjsColorCream(this);
		greenRow.clickCallback = new ShezbjsColorGreen(this);
		mintRow.clickCallback = new ShezbjsColorMint(this);
		sageRow.clickCallback = new ShezbjsColorSage(this);
		skyBlueRow.clickCallback = new ShezbjsColorSkyBlue(this);
		blueVioletRow.clickCallback = new ShezbjsColorBlueViolet(this);
		blueRow.clickCallback = new ShezbjsColorBlue(this);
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
		optionsLayout = new LinearContainer(this);
		rootLayout.addChild(optionsLayout);
		optionsLayout.getLinearLayout().setId(2);
		optionsLayout.setPaddingRight(25);
		optionsLayout.setWidth(-1);
		optionsLayout.setPaddingLeft(25);
		optionsLayout.setOrientation2(1);
		optionsLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		optionsLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		// No listener closes this page from its title: a colour row or the back key does.
		titleView.setText2("选择颜色");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize2(19);
		titleView.setTextColor2("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setOneLine();
		titleView.setMaxLines2(1);
		titleView.setGravity2(17);
		titleView.setHeight(-2);
		yellowRow = new TextWrapper(this);
		optionsLayout.addChild(yellowRow);
		yellowRow.getTextView().setId(4);
		yellowRow.setPadding(10);
		yellowRow.setText2("默认黄");
		yellowRow.setFillColor("#FFF9CA43");
		yellowRow.setTextSize2(18);
		yellowRow.setTextColor2("#000000");
		yellowRow.setWidth(-1);
		yellowRow.enableClick();
		yellowRow.setRoundCorners();
		yellowRow.setGravity2(17);
		yellowRow.setHeight(-2);
		whiteRow = new TextWrapper(this);
		optionsLayout.addChild(whiteRow);
		whiteRow.getTextView().setId(5);
		whiteRow.setMarginTop(5);
		whiteRow.setPadding(10);
		whiteRow.setText2("白色");
		whiteRow.setFillColor("#FFFFFF");
		whiteRow.setTextSize2(18);
		whiteRow.setTextColor2("#000000");
		whiteRow.setWidth(-1);
		whiteRow.enableClick();
		whiteRow.setRoundCorners();
		whiteRow.setGravity2(17);
		whiteRow.setHeight(-2);
		blackRow = new TextWrapper(this);
		optionsLayout.addChild(blackRow);
		blackRow.getTextView().setId(6);
		blackRow.setMarginTop(5);
		blackRow.setPadding(10);
		blackRow.setText2("黑色");
		blackRow.setFillColor("#000000");
		blackRow.setTextSize2(18);
		blackRow.setTextColor2("#FFFFFF");
		blackRow.setWidth(-1);
		blackRow.enableClick();
		blackRow.setRoundCorners();
		blackRow.setGravity2(17);
		blackRow.setHeight(-2);
		grayRow = new TextWrapper(this);
		optionsLayout.addChild(grayRow);
		grayRow.getTextView().setId(7);
		grayRow.setMarginTop(5);
		grayRow.setPadding(10);
		grayRow.setText2("灰色");
		grayRow.setFillColor("#FF8E8E8E");
		grayRow.setTextSize2(18);
		grayRow.setTextColor2("#FFFFFF");
		grayRow.setWidth(-1);
		grayRow.enableClick();
		grayRow.setRoundCorners();
		grayRow.setGravity2(17);
		grayRow.setHeight(-2);
		redRow = new TextWrapper(this);
		optionsLayout.addChild(redRow);
		redRow.getTextView().setId(8);
		redRow.setMarginTop(5);
		redRow.setPadding(10);
		redRow.setText2("红色");
		redRow.setFillColor("#FFFA1616");
		redRow.setTextSize2(18);
		redRow.setTextColor2("#FFFFFF");
		redRow.setWidth(-1);
		redRow.enableClick();
		redRow.setRoundCorners();
		redRow.setGravity2(17);
		redRow.setHeight(-2);
		orangeRow = new TextWrapper(this);
		optionsLayout.addChild(orangeRow);
		orangeRow.getTextView().setId(9);
		orangeRow.setMarginTop(5);
		orangeRow.setPadding(10);
		orangeRow.setText2("橙色");
		orangeRow.setFillColor("#FFFFA000");
		orangeRow.setTextSize2(18);
		orangeRow.setTextColor2("#000000");
		orangeRow.setWidth(-1);
		orangeRow.enableClick();
		orangeRow.setRoundCorners();
		orangeRow.setGravity2(17);
		orangeRow.setHeight(-2);
		creamRow = new TextWrapper(this);
		optionsLayout.addChild(creamRow);
		creamRow.getTextView().setId(10);
		creamRow.setMarginTop(5);
		creamRow.setPadding(10);
		creamRow.setText2("米黄");
		creamRow.setFillColor("#FFFCEAA2");
		creamRow.setTextSize2(18);
		creamRow.setTextColor2("#000000");
		creamRow.setWidth(-1);
		creamRow.enableClick();
		creamRow.setRoundCorners();
		creamRow.setGravity2(17);
		creamRow.setHeight(-2);
		greenRow = new TextWrapper(this);
		optionsLayout.addChild(greenRow);
		greenRow.getTextView().setId(11);
		greenRow.setMarginTop(5);
		greenRow.setPadding(10);
		greenRow.setText2("绿色");
		greenRow.setFillColor("#FF4D9547");
		greenRow.setTextSize2(18);
		greenRow.setTextColor2("#FFFFFF");
		greenRow.setWidth(-1);
		greenRow.enableClick();
		greenRow.setRoundCorners();
		greenRow.setGravity2(17);
		greenRow.setHeight(-2);
		mintRow = new TextWrapper(this);
		optionsLayout.addChild(mintRow);
		mintRow.getTextView().setId(12);
		mintRow.setMarginTop(5);
		mintRow.setPadding(10);
		mintRow.setText2("薄荷绿");
		mintRow.setFillColor("#FFA2F793");
		mintRow.setTextSize2(18);
		mintRow.setTextColor2("#000000");
		mintRow.setWidth(-1);
		mintRow.enableClick();
		mintRow.setRoundCorners();
		mintRow.setGravity2(17);
		mintRow.setHeight(-2);
		sageRow = new TextWrapper(this);
		optionsLayout.addChild(sageRow);
		sageRow.getTextView().setId(13);
		sageRow.setMarginTop(5);
		sageRow.setPadding(10);
		sageRow.setText2("灰青");
		sageRow.setFillColor("#FF9DCCCC");
		sageRow.setTextSize2(18);
		sageRow.setTextColor2("#000000");
		sageRow.setWidth(-1);
		sageRow.enableClick();
		sageRow.setRoundCorners();
		sageRow.setGravity2(17);
		sageRow.setHeight(-2);
		skyBlueRow = new TextWrapper(this);
		optionsLayout.addChild(skyBlueRow);
		skyBlueRow.getTextView().setId(14);
		skyBlueRow.setMarginTop(5);
		skyBlueRow.setPadding(10);
		skyBlueRow.setText2("天蓝");
		skyBlueRow.setFillColor("#FF24CAFD");
		skyBlueRow.setTextSize2(18);
		skyBlueRow.setTextColor2("#000000");
		skyBlueRow.setWidth(-1);
		skyBlueRow.enableClick();
		skyBlueRow.setRoundCorners();
		skyBlueRow.setGravity2(17);
		skyBlueRow.setHeight(-2);
		blueVioletRow = new TextWrapper(this);
		optionsLayout.addChild(blueVioletRow);
		blueVioletRow.getTextView().setId(15);
		blueVioletRow.setMarginTop(5);
		blueVioletRow.setPadding(10);
		blueVioletRow.setText2("蓝色");
		blueVioletRow.setFillColor("#FF2C64FF");
		blueVioletRow.setTextSize2(18);
		blueVioletRow.setTextColor2("#FFFFFF");
		blueVioletRow.setWidth(-1);
		blueVioletRow.enableClick();
		blueVioletRow.setRoundCorners();
		blueVioletRow.setGravity2(17);
		blueVioletRow.setHeight(-2);
		blueRow = new TextWrapper(this);
		optionsLayout.addChild(blueRow);
		blueRow.getTextView().setId(16);
		blueRow.setMarginTop(5);
		blueRow.setMarginBottom(25);
		blueRow.setPadding(10);
		blueRow.setText2("紫色");
		blueRow.setFillColor("#FFBB19F5");
		blueRow.setTextSize2(18);
		blueRow.setTextColor2("#FFFFFF");
		blueRow.setWidth(-1);
		blueRow.enableClick();
		blueRow.setRoundCorners();
		blueRow.setGravity2(17);
		blueRow.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
