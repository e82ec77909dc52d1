/*
 * Builds a scrolling page with a title and thirteen rows, each a rounded clickable label filled
 * with the colour it offers. bindEvents installs ShezbjsKeySetter as the data listener and gives
 * each row its own callback. initPage lays a ripple over every row on that row's own fill, focuses
 * the scroll container and applies the 方形 layout. All thirteen callbacks are built with this page,
 * so they share the single colorKey it holds.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Colour picker. The opener passes the preference key to write (ShezbjsKeySetter stores it in
 * colorKey); each row is filled with its own colour, and tapping it saves that colour under the
 * key and closes the page.
 */
public class ShezbjsActivity extends BaseActivity { // 设置背景色
	/**
	 * Overwritten by each constructor call, so it refers to the latest colour page built.
	 */
	public static ShezbjsActivity instance;
	/**
	 * The preference key the chosen colour is saved under, e.g. 弹幕颜色.
	 */
	public String colorKey;
	/**
	 * The scroll container under the root; initPage gives it the focus, so the focus starts on the
	 * container rather than on a row.
	 */
	private ScrollViewWrapper rootLayout;
	private LinearContainer optionsLayout;
	private TextWrapper titleView;
	/**
	 * The rows in screen order, top to bottom. For each one, the fill in buildLayout, the ripple
	 * base in initPage and the colour its callback saves must be the same value, or a row would
	 * show one colour and store another.
	 */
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
	private TextWrapper blueRow;
	private TextWrapper purpleRow;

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
		AppUtil.applyRippleBackground(blueRow, "#FF2C64FF", "#ffffff");
		AppUtil.applyRippleBackground(purpleRow, "#FFBB19F5", "#ffffff");
		rootLayout.requestFocus();
		// The 方形 branch zeroes each spacing of 25 from buildLayout: the column's side paddings,
		// the title's top margin and the last row's bottom margin.
		if (AppUtil.getBoolean("方形", false)) {
			optionsLayout.setPaddingLeft(0);
			optionsLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			// purpleRow is last, so its margin is the bottom gap of the list; a row added after it
			// would need this reset moved to the new row.
			purpleRow.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// The callbacks below are built with the page, not with the key, so a row tap stores under
		// whatever colorKey holds at that moment.
		dataListener = new ShezbjsKeySetter(this);
		// Each row is bound to the listener that saves the colour it is filled with. The class
		// names do not all match the colours: ShezbjsColorPurple saves a purple (#FFBB19F5) and
		// ShezbjsColorBlue a blue (#FF2C64FF); the labels follow the colours.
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
		blueRow.clickCallback = new ShezbjsColorBlue(this);
		purpleRow.clickCallback = new ShezbjsColorPurple(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		// This is -1, where the fixed pages give their roots a height of 190; the scroll view
		// inside is -1 as well.
		root.setHeight(-1);
		rootLayout = new ScrollViewWrapper(this);
		root.addChild(rootLayout);
		// Ids run from 1 to 16 with none repeated: scroll view 1, column 2, title 3, then the rows
		// 4 to 16 in screen order.
		rootLayout.getScrollView().setId(1);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		optionsLayout = new LinearContainer(this);
		rootLayout.addChild(optionsLayout);
		optionsLayout.getLinearLayout().setId(2);
		optionsLayout.setPaddingRight(25);
		optionsLayout.setWidth(-1);
		optionsLayout.setPaddingLeft(25);
		optionsLayout.setOrientation(LinearLayout.VERTICAL);
		optionsLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		optionsLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		// The title's bottom margin of 7 is the only gap above the first row, which has no top
		// margin.
		titleView.setMarginBottom(7);
		// No listener closes this page from its title: a colour row or the back key does.
		titleView.setText("选择颜色");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		// First row: no top margin, whereas every later row gets 5 above it.
		yellowRow = new TextWrapper(this);
		optionsLayout.addChild(yellowRow);
		yellowRow.getTextView().setId(4);
		// Every row uses padding 10, text size 18, full width and centred text; only the label,
		// fill and text colour change between rows.
		yellowRow.setPadding(10);
		yellowRow.setText("默认黄");
		yellowRow.setFillColor("#FFF9CA43");
		yellowRow.setTextSize(18);
		yellowRow.setTextColor("#000000");
		yellowRow.setWidth(-1);
		yellowRow.enableClick();
		yellowRow.setRoundCorners();
		yellowRow.setGravity(Gravity.CENTER);
		yellowRow.setHeight(-2);
		// White fill with black text, the reverse of the black row below.
		whiteRow = new TextWrapper(this);
		optionsLayout.addChild(whiteRow);
		whiteRow.getTextView().setId(5);
		whiteRow.setMarginTop(5);
		whiteRow.setPadding(10);
		whiteRow.setText("白色");
		whiteRow.setFillColor("#FFFFFF");
		whiteRow.setTextSize(18);
		whiteRow.setTextColor("#000000");
		whiteRow.setWidth(-1);
		whiteRow.enableClick();
		whiteRow.setRoundCorners();
		whiteRow.setGravity(Gravity.CENTER);
		whiteRow.setHeight(-2);
		// Its fill #000000 is the page's own background, so this row is told apart from the page
		// by its white label.
		blackRow = new TextWrapper(this);
		optionsLayout.addChild(blackRow);
		blackRow.getTextView().setId(6);
		blackRow.setMarginTop(5);
		blackRow.setPadding(10);
		blackRow.setText("黑色");
		blackRow.setFillColor("#000000");
		blackRow.setTextSize(18);
		blackRow.setTextColor("#FFFFFF");
		blackRow.setWidth(-1);
		blackRow.enableClick();
		blackRow.setRoundCorners();
		blackRow.setGravity(Gravity.CENTER);
		blackRow.setHeight(-2);
		// Text colour across rows: white on the gray, red, green, blue, purple and black rows;
		// black on the other seven.
		grayRow = new TextWrapper(this);
		optionsLayout.addChild(grayRow);
		grayRow.getTextView().setId(7);
		grayRow.setMarginTop(5);
		grayRow.setPadding(10);
		grayRow.setText("灰色");
		grayRow.setFillColor("#FF8E8E8E");
		grayRow.setTextSize(18);
		grayRow.setTextColor("#FFFFFF");
		grayRow.setWidth(-1);
		grayRow.enableClick();
		grayRow.setRoundCorners();
		grayRow.setGravity(Gravity.CENTER);
		grayRow.setHeight(-2);
		redRow = new TextWrapper(this);
		optionsLayout.addChild(redRow);
		redRow.getTextView().setId(8);
		redRow.setMarginTop(5);
		redRow.setPadding(10);
		redRow.setText("红色");
		redRow.setFillColor("#FFFA1616");
		redRow.setTextSize(18);
		redRow.setTextColor("#FFFFFF");
		redRow.setWidth(-1);
		redRow.enableClick();
		redRow.setRoundCorners();
		redRow.setGravity(Gravity.CENTER);
		redRow.setHeight(-2);
		orangeRow = new TextWrapper(this);
		optionsLayout.addChild(orangeRow);
		orangeRow.getTextView().setId(9);
		orangeRow.setMarginTop(5);
		orangeRow.setPadding(10);
		orangeRow.setText("橙色");
		orangeRow.setFillColor("#FFFFA000");
		orangeRow.setTextSize(18);
		orangeRow.setTextColor("#000000");
		orangeRow.setWidth(-1);
		orangeRow.enableClick();
		orangeRow.setRoundCorners();
		orangeRow.setGravity(Gravity.CENTER);
		orangeRow.setHeight(-2);
		// Cream (#FFFCEAA2) sits after orange and before green; moving a row means moving its
		// block here, its ripple line and its callback line together.
		creamRow = new TextWrapper(this);
		optionsLayout.addChild(creamRow);
		creamRow.getTextView().setId(10);
		creamRow.setMarginTop(5);
		creamRow.setPadding(10);
		creamRow.setText("米黄");
		creamRow.setFillColor("#FFFCEAA2");
		creamRow.setTextSize(18);
		creamRow.setTextColor("#000000");
		creamRow.setWidth(-1);
		creamRow.enableClick();
		creamRow.setRoundCorners();
		creamRow.setGravity(Gravity.CENTER);
		creamRow.setHeight(-2);
		greenRow = new TextWrapper(this);
		optionsLayout.addChild(greenRow);
		greenRow.getTextView().setId(11);
		greenRow.setMarginTop(5);
		greenRow.setPadding(10);
		greenRow.setText("绿色");
		greenRow.setFillColor("#FF4D9547");
		greenRow.setTextSize(18);
		greenRow.setTextColor("#FFFFFF");
		greenRow.setWidth(-1);
		greenRow.enableClick();
		greenRow.setRoundCorners();
		greenRow.setGravity(Gravity.CENTER);
		greenRow.setHeight(-2);
		mintRow = new TextWrapper(this);
		optionsLayout.addChild(mintRow);
		mintRow.getTextView().setId(12);
		mintRow.setMarginTop(5);
		mintRow.setPadding(10);
		mintRow.setText("薄荷绿");
		mintRow.setFillColor("#FFA2F793");
		mintRow.setTextSize(18);
		mintRow.setTextColor("#000000");
		mintRow.setWidth(-1);
		mintRow.enableClick();
		mintRow.setRoundCorners();
		mintRow.setGravity(Gravity.CENTER);
		mintRow.setHeight(-2);
		sageRow = new TextWrapper(this);
		optionsLayout.addChild(sageRow);
		sageRow.getTextView().setId(13);
		sageRow.setMarginTop(5);
		sageRow.setPadding(10);
		sageRow.setText("灰青");
		sageRow.setFillColor("#FF9DCCCC");
		sageRow.setTextSize(18);
		sageRow.setTextColor("#000000");
		sageRow.setWidth(-1);
		sageRow.enableClick();
		sageRow.setRoundCorners();
		sageRow.setGravity(Gravity.CENTER);
		sageRow.setHeight(-2);
		skyBlueRow = new TextWrapper(this);
		optionsLayout.addChild(skyBlueRow);
		skyBlueRow.getTextView().setId(14);
		skyBlueRow.setMarginTop(5);
		skyBlueRow.setPadding(10);
		skyBlueRow.setText("天蓝");
		skyBlueRow.setFillColor("#FF24CAFD");
		skyBlueRow.setTextSize(18);
		skyBlueRow.setTextColor("#000000");
		skyBlueRow.setWidth(-1);
		skyBlueRow.enableClick();
		skyBlueRow.setRoundCorners();
		skyBlueRow.setGravity(Gravity.CENTER);
		skyBlueRow.setHeight(-2);
		blueRow = new TextWrapper(this);
		optionsLayout.addChild(blueRow);
		blueRow.getTextView().setId(15);
		blueRow.setMarginTop(5);
		blueRow.setPadding(10);
		blueRow.setText("蓝色");
		blueRow.setFillColor("#FF2C64FF");
		blueRow.setTextSize(18);
		blueRow.setTextColor("#FFFFFF");
		blueRow.setWidth(-1);
		blueRow.enableClick();
		blueRow.setRoundCorners();
		blueRow.setGravity(Gravity.CENTER);
		blueRow.setHeight(-2);
		// Last row: the only one with a bottom margin, 25, which keeps it off the end of the
		// scrolled list until the 方形 branch zeroes it.
		purpleRow = new TextWrapper(this);
		optionsLayout.addChild(purpleRow);
		purpleRow.getTextView().setId(16);
		purpleRow.setMarginTop(5);
		purpleRow.setMarginBottom(25);
		purpleRow.setPadding(10);
		purpleRow.setText("紫色");
		purpleRow.setFillColor("#FFBB19F5");
		purpleRow.setTextSize(18);
		purpleRow.setTextColor("#FFFFFF");
		purpleRow.setWidth(-1);
		purpleRow.enableClick();
		purpleRow.setRoundCorners();
		purpleRow.setGravity(Gravity.CENTER);
		purpleRow.setHeight(-2);
		return root;
	}

	/**
	 * Adds nothing to the base class's onCreate.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
