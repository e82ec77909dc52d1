/*
 * Shows the advanced functions menu: a 175-wide black scrolling column with a clickable title and
 * four tappable rows for personal settings, about, update check and donation. buildLayout creates
 * and styles the views. bindEvents gives the title and each row its own listener object built with
 * this page. initPage layers ripples over the rows, focuses the scroll view and applies the square
 * layout. The four target pages are field initializers, so building this page builds a
 * GexhszActivity, GuanyclActivity, JiancgxActivity and DasymActivity. GexhszActivity and
 * GuanyclActivity in turn build their own pages.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Advanced function menu. The title closes the page; each row opens one of the pages held below.
 */
public class GaojgnActivity extends BaseActivity { // 高级功能
	/**
	 * Assigned in the constructor, so it holds the most recently built instance.
	 */
	public static GaojgnActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer optionsLayout;
	private TextWrapper titleView;
	private TextWrapper personalRow;
	private TextWrapper aboutRow;
	private TextWrapper updateRow;
	private TextWrapper donateRow;
	public BaseActivity gexhszPage = new GexhszActivity();
	public BaseActivity guanyclPage = new GuanyclActivity();
	/**
	 * Constructing JiancgxActivity here only creates its HttpRequest object; the version request
	 * waits for that page's initPage.
	 */
	public BaseActivity jiancgxPage = new JiancgxActivity();
	public BaseActivity dasymPage = new DasymActivity();

	public GaojgnActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The ripple base colour repeats each row's #222222 fill from buildLayout.
		AppUtil.applyRippleBackground(personalRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(aboutRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(updateRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(donateRow, "#222222", "#ffffff");
		// Focus moves to the scroll view after the ripples are applied.
		rootLayout.requestFocus();
		// Square mode zeroes the side padding, the title's top margin and the last row's bottom
		// margin, and left-aligns the title with setMargin(7).
		if (AppUtil.getBoolean("方形", false)) {
			optionsLayout.setPaddingLeft(0);
			optionsLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			donateRow.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// The four row listeners follow the rows from top to bottom in the order buildLayout adds
		// them, and each receives this page.
		titleView.clickCallback = new AdvancedFunctionCloseListener(this);
		personalRow.clickCallback = new AdvancedFunctionFirstListener(this);
		aboutRow.clickCallback = new AdvancedFunctionSecondListener(this);
		updateRow.clickCallback = new AdvancedFunctionThirdListener(this);
		donateRow.clickCallback = new AdvancedFunctionFourthListener(this);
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
		optionsLayout.setOrientation(LinearLayout.VERTICAL);
		optionsLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		optionsLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("← 高级功能");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		personalRow = new TextWrapper(this);
		optionsLayout.addChild(personalRow);
		personalRow.getTextView().setId(4);
		// Rows here use padding 10 and centred text, against padding 7 and left-centred text on
		// the advanced edit page.
		personalRow.setPadding(10);
		personalRow.setText("个性设置");
		personalRow.setFillColor("#222222");
		personalRow.setTextSize(18);
		personalRow.setTextColor("#FFFFFF");
		personalRow.setWidth(-1);
		personalRow.enableClick();
		personalRow.setRoundCorners();
		personalRow.setGravity(Gravity.CENTER);
		personalRow.setHeight(-2);
		aboutRow = new TextWrapper(this);
		optionsLayout.addChild(aboutRow);
		aboutRow.getTextView().setId(5);
		// Each row after the first gets a top margin of 5; only the last one gets the bottom
		// margin of 25, which square mode clears.
		aboutRow.setMarginTop(5);
		aboutRow.setPadding(10);
		aboutRow.setText("关于");
		aboutRow.setFillColor("#222222");
		aboutRow.setTextSize(18);
		aboutRow.setTextColor("#FFFFFF");
		aboutRow.setWidth(-1);
		aboutRow.enableClick();
		aboutRow.setRoundCorners();
		aboutRow.setGravity(Gravity.CENTER);
		aboutRow.setHeight(-2);
		updateRow = new TextWrapper(this);
		optionsLayout.addChild(updateRow);
		updateRow.getTextView().setId(6);
		updateRow.setMarginTop(5);
		updateRow.setPadding(10);
		updateRow.setText("检查更新");
		updateRow.setFillColor("#222222");
		updateRow.setTextSize(18);
		updateRow.setTextColor("#FFFFFF");
		updateRow.setWidth(-1);
		updateRow.enableClick();
		updateRow.setRoundCorners();
		updateRow.setGravity(Gravity.CENTER);
		updateRow.setHeight(-2);
		donateRow = new TextWrapper(this);
		optionsLayout.addChild(donateRow);
		donateRow.getTextView().setId(7);
		donateRow.setMarginTop(5);
		donateRow.setMarginBottom(25);
		donateRow.setPadding(10);
		donateRow.setText("打赏作者");
		donateRow.setFillColor("#222222");
		donateRow.setTextSize(18);
		donateRow.setTextColor("#FFFFFF");
		donateRow.setWidth(-1);
		donateRow.enableClick();
		donateRow.setRoundCorners();
		donateRow.setGravity(Gravity.CENTER);
		donateRow.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
