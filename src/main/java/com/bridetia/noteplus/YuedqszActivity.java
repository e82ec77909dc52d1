/*
 * Builds the reader settings menu: a scrolling column under a clickable back title, followed by
 * five rows for font store, text size, background colour, text colour and sleeve mode. Each row is
 * a rounded #222222 container holding a 30 by 30 icon and a single-line label. bindEvents attaches
 * one click listener to each row container and one to the title. initPage needs the rows to exist
 * already, because it adds ripple feedback to them and applies the 方形 layout. The four page fields
 * are created with each instance of this menu.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YuedqszActivity extends BaseActivity {
	/**
	 * Outer scroll view that holds optionsLayout. Both fill the 175-wide root.
	 */
	private ScrollViewWrapper rootLayout;

	/**
	 * Vertical column holding the title and all five rows, with 25 padding on each side unless 方形
	 * is set.
	 */
	private LinearContainer optionsLayout;

	private TextWrapper titleView;
	private LinearContainer fontStoreRow;
	private ImageWrapper fontStoreIcon;

	private TextWrapper fontStoreText;
	private LinearContainer fontSizeRow;
	private ImageWrapper fontSizeIcon;

	private TextWrapper fontSizeText;
	private LinearContainer backgroundRow;
	private ImageWrapper backgroundIcon;

	private TextWrapper backgroundText;
	private LinearContainer textColorRow;
	private ImageWrapper textColorIcon;

	private TextWrapper textColorText;
	private LinearContainer sleeveRow;
	private ImageWrapper sleeveIcon;

	private TextWrapper sleeveText;
	/**
	 * One page object per submenu, built by field initialisers whenever this menu is constructed.
	 */
	public BaseActivity zihszPage = new ZihszActivity();
	public BaseActivity shezbjsPage = new ShezbjsActivity();
	public BaseActivity xiukmsPage = new XiukmsActivity();
	public BaseActivity zitszPage = new ZitszActivity();

	@Override
	public final void initPage() {
		super.initPage();
		// Ripples are applied after buildLayout has created the rows. The first colour matches the
		// #222222 fill set there, so keep the two in step if the row colour changes.
		AppUtil.applyRippleBackground(fontSizeRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(fontStoreRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(backgroundRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(textColorRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(sleeveRow, "#222222", "#ffffff");
		// Focus goes to the outer scroll view instead of to the first clickable row.
		rootLayout.requestFocus();
		// In 方形 mode the title moves to the left with a 7 margin instead of being
		// centred under a 25 top margin.
		if (AppUtil.getBoolean("方形", false)) {
			// Removing the 25 side padding lets the rows and title reach the screen edges.
			optionsLayout.setPaddingLeft(0);
			optionsLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// Listeners sit on the row containers, which have enableClick, rather than on their icons
		// or labels. The title's listener is the back action named by its arrow.
		titleView.clickCallback = new YuedqszBackListener(this);
		fontStoreRow.clickCallback = new YuedqszOpenFontStoreListener(this);
		fontSizeRow.clickCallback = new YuedqszOpenFontSizeListener(this);
		backgroundRow.clickCallback = new YuedqszBackgroundColorListener(this);
		textColorRow.clickCallback = new YuedqszTextColorListener(this);
		sleeveRow.clickCallback = new YuedqszOpenSleeveListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		// Height -1 lets the root fill the screen rather than the fixed 190 used by the reader
		// page, and the scroll view inside lets the column grow past it.
		root.setHeight(-1);
		rootLayout = new ScrollViewWrapper(this);
		root.addChild(rootLayout);
		// Ids go on the underlying Android views. The rows below reuse the same ids 8, 13 and 11
		// for their containers, icons and labels.
		rootLayout.getScrollView().setId(1);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		optionsLayout = new LinearContainer(this);
		rootLayout.addChild(optionsLayout);
		optionsLayout.getLinearLayout().setId(6);
		optionsLayout.setPaddingRight(25);
		optionsLayout.setWidth(-1);
		optionsLayout.setPaddingLeft(25);
		optionsLayout.setOrientation(LinearLayout.VERTICAL);
		optionsLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		optionsLayout.addChild(titleView);
		titleView.getTextView().setId(4);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("← 自定阅读器");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		// A single line with one max line and centre gravity keeps the back-arrow title on
		// one centred line.
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		// Font store row. The four rows after it repeat this pattern with a top margin of 5, and
		// differ only in label, icon and listener.
		fontStoreRow = new LinearContainer(this);
		optionsLayout.addChild(fontStoreRow);
		fontStoreRow.getLinearLayout().setId(8);
		fontStoreRow.setFillColor("#222222");
		fontStoreRow.setWidth(-1);
		fontStoreRow.enableClick();
		fontStoreRow.setOrientation(LinearLayout.HORIZONTAL);
		fontStoreRow.setRoundCorners();
		fontStoreRow.setGravity(Gravity.CENTER);
		fontStoreRow.setHeight(-2);
		fontStoreIcon = new ImageWrapper(this);
		fontStoreRow.addChild(fontStoreIcon);
		fontStoreIcon.getImageView().setId(13);
		// The font store and text size rows share this icon, while the two colour rows share
		// format_color_fill.
		fontStoreIcon.loadImage("format_color_48x48.png");
		fontStoreIcon.setMargin(7);
		fontStoreIcon.setWidth(30);
		fontStoreIcon.setHeight(30);
		fontStoreText = new TextWrapper(this);
		fontStoreRow.addChild(fontStoreText);
		fontStoreText.getTextView().setId(11);
		fontStoreText.setMarginTop(5);
		fontStoreText.setMarginBottom(5);
		fontStoreText.setText("字体商店");
		fontStoreText.setMarginRight(5);
		fontStoreText.setTextSize(19);
		fontStoreText.setTextColor("#FFFFFF");
		fontStoreText.setWidth(-1);
		// One line, a single max line, min lines and end ellipsis together keep a long label on
		// one truncated line beside its icon.
		fontStoreText.setOneLine();
		fontStoreText.setMaxLines(1);
		fontStoreText.setMinLines();
		fontStoreText.setEllipsizeEnd();
		fontStoreText.setGravity(Gravity.CENTER_VERTICAL);
		fontStoreText.setHeight(-2);
		// Text size row, whose listener opens the size picker held in zihszPage through
		// ZihszActivity's own rows.
		fontSizeRow = new LinearContainer(this);
		optionsLayout.addChild(fontSizeRow);
		fontSizeRow.getLinearLayout().setId(8);
		fontSizeRow.setMarginTop(5);
		fontSizeRow.setFillColor("#222222");
		fontSizeRow.setWidth(-1);
		fontSizeRow.enableClick();
		fontSizeRow.setOrientation(LinearLayout.HORIZONTAL);
		fontSizeRow.setRoundCorners();
		fontSizeRow.setGravity(Gravity.CENTER);
		fontSizeRow.setHeight(-2);
		fontSizeIcon = new ImageWrapper(this);
		fontSizeRow.addChild(fontSizeIcon);
		fontSizeIcon.getImageView().setId(13);
		fontSizeIcon.loadImage("format_color_48x48.png");
		fontSizeIcon.setMargin(7);
		fontSizeIcon.setWidth(30);
		fontSizeIcon.setHeight(30);
		fontSizeText = new TextWrapper(this);
		fontSizeRow.addChild(fontSizeText);
		fontSizeText.getTextView().setId(11);
		fontSizeText.setMarginTop(5);
		fontSizeText.setMarginBottom(5);
		fontSizeText.setText("文本大小");
		fontSizeText.setMarginRight(5);
		fontSizeText.setTextSize(19);
		fontSizeText.setTextColor("#FFFFFF");
		fontSizeText.setWidth(-1);
		fontSizeText.setOneLine();
		fontSizeText.setMaxLines(1);
		fontSizeText.setMinLines();
		fontSizeText.setEllipsizeEnd();
		fontSizeText.setGravity(Gravity.CENTER_VERTICAL);
		fontSizeText.setHeight(-2);
		// Background colour row. Its icon is shared with the text colour row.
		backgroundRow = new LinearContainer(this);
		optionsLayout.addChild(backgroundRow);
		backgroundRow.getLinearLayout().setId(8);
		backgroundRow.setMarginTop(5);
		backgroundRow.setFillColor("#222222");
		backgroundRow.setWidth(-1);
		backgroundRow.enableClick();
		backgroundRow.setOrientation(LinearLayout.HORIZONTAL);
		backgroundRow.setRoundCorners();
		backgroundRow.setGravity(Gravity.CENTER);
		backgroundRow.setHeight(-2);
		backgroundIcon = new ImageWrapper(this);
		backgroundRow.addChild(backgroundIcon);
		backgroundIcon.getImageView().setId(13);
		backgroundIcon.loadImage("format_color_fill_48x48.png");
		backgroundIcon.setMargin(7);
		backgroundIcon.setWidth(30);
		backgroundIcon.setHeight(30);
		backgroundText = new TextWrapper(this);
		backgroundRow.addChild(backgroundText);
		backgroundText.getTextView().setId(11);
		backgroundText.setMarginTop(5);
		backgroundText.setMarginBottom(5);
		backgroundText.setText("背景色");
		backgroundText.setMarginRight(5);
		backgroundText.setTextSize(19);
		backgroundText.setTextColor("#FFFFFF");
		backgroundText.setWidth(-1);
		backgroundText.setOneLine();
		backgroundText.setMaxLines(1);
		backgroundText.setMinLines();
		backgroundText.setEllipsizeEnd();
		backgroundText.setGravity(Gravity.CENTER_VERTICAL);
		backgroundText.setHeight(-2);
		// Text colour row, built the same way as the background row.
		textColorRow = new LinearContainer(this);
		optionsLayout.addChild(textColorRow);
		textColorRow.getLinearLayout().setId(8);
		textColorRow.setMarginTop(5);
		textColorRow.setFillColor("#222222");
		textColorRow.setWidth(-1);
		textColorRow.enableClick();
		textColorRow.setOrientation(LinearLayout.HORIZONTAL);
		textColorRow.setRoundCorners();
		textColorRow.setGravity(Gravity.CENTER);
		textColorRow.setHeight(-2);
		textColorIcon = new ImageWrapper(this);
		textColorRow.addChild(textColorIcon);
		textColorIcon.getImageView().setId(13);
		textColorIcon.loadImage("format_color_fill_48x48.png");
		textColorIcon.setMargin(7);
		textColorIcon.setWidth(30);
		textColorIcon.setHeight(30);
		textColorText = new TextWrapper(this);
		textColorRow.addChild(textColorText);
		textColorText.getTextView().setId(11);
		textColorText.setMarginTop(5);
		textColorText.setMarginBottom(5);
		textColorText.setText("文本色");
		textColorText.setMarginRight(5);
		textColorText.setTextSize(19);
		textColorText.setTextColor("#FFFFFF");
		textColorText.setWidth(-1);
		textColorText.setOneLine();
		textColorText.setMaxLines(1);
		textColorText.setMinLines();
		textColorText.setEllipsizeEnd();
		textColorText.setGravity(Gravity.CENTER_VERTICAL);
		textColorText.setHeight(-2);
		// Sleeve mode row, the last in the column.
		sleeveRow = new LinearContainer(this);
		optionsLayout.addChild(sleeveRow);
		sleeveRow.getLinearLayout().setId(8);
		sleeveRow.setMarginTop(5);
		// Only this last row has a bottom margin of 25. That matches the title's top margin, so
		// the column has equal space at both ends when scrolled.
		sleeveRow.setMarginBottom(25);
		sleeveRow.setFillColor("#222222");
		sleeveRow.setWidth(-1);
		sleeveRow.enableClick();
		sleeveRow.setOrientation(LinearLayout.HORIZONTAL);
		sleeveRow.setRoundCorners();
		sleeveRow.setGravity(Gravity.CENTER);
		sleeveRow.setHeight(-2);
		sleeveIcon = new ImageWrapper(this);
		sleeveRow.addChild(sleeveIcon);
		sleeveIcon.getImageView().setId(13);
		// Sleeve mode is the only row using this icon.
		sleeveIcon.loadImage("layers_48x48.png");
		sleeveIcon.setMargin(7);
		sleeveIcon.setWidth(30);
		sleeveIcon.setHeight(30);
		sleeveText = new TextWrapper(this);
		sleeveRow.addChild(sleeveText);
		sleeveText.getTextView().setId(11);
		sleeveText.setMarginTop(5);
		sleeveText.setMarginBottom(5);
		sleeveText.setText("袖口模式");
		sleeveText.setMarginRight(5);
		sleeveText.setTextSize(19);
		sleeveText.setTextColor("#FFFFFF");
		sleeveText.setWidth(-1);
		sleeveText.setOneLine();
		sleeveText.setMaxLines(1);
		sleeveText.setMinLines();
		sleeveText.setEllipsizeEnd();
		sleeveText.setGravity(Gravity.CENTER_VERTICAL);
		sleeveText.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
