/*
 * Shows the personal settings menu: a 175-wide black scrolling column with a clickable title and
 * four tappable rows for the private mask, wrist gesture, custom reader and hidden mode.
 * buildLayout creates and styles the views. bindEvents attaches one listener object per view, each
 * built with this page. initPage adds ripples, focuses the scroll view and applies the square
 * layout. bindEvents and initPage use views that only buildLayout assigns, so buildLayout must run
 * first.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Personalisation menu. The title closes the page; each row opens one of the pages held below.
 */
public class GexhszActivity extends BaseActivity { // 个性设置
	/**
	 * Also set as a side effect when GaojgnActivity is constructed, since it builds one of these
	 * as a field.
	 */
	public static GexhszActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer optionsLayout;
	private TextWrapper titleView;
	private TextWrapper maskRow;
	private TextWrapper gestureRow;
	private TextWrapper readerRow;
	private TextWrapper hideRow;
	public BaseActivity weizmmPage = new WeizmmActivity();
	/**
	 * Building FanzswActivity here runs its constructor, so FanzswActivity.instance points at this
	 * object from the moment this page is constructed until another FanzswActivity is built.
	 */
	public BaseActivity fanzswPage = new FanzswActivity();
	public BaseActivity yuedqszPage = new YuedqszActivity();
	public BaseActivity yinnmsPage = new YinnmsActivity();

	public GexhszActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The ripple base colour repeats each row's #222222 fill from buildLayout.
		AppUtil.applyRippleBackground(maskRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(gestureRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(readerRow, "#222222", "#ffffff");
		AppUtil.applyRippleBackground(hideRow, "#222222", "#ffffff");
		// Focus moves to the scroll view only after all four ripples are set.
		rootLayout.requestFocus();
		// Square mode zeroes the side padding, the title's top margin and the last row's bottom
		// margin, and left-aligns the title with setMargin(7).
		if (AppUtil.getBoolean("方形", false)) {
			optionsLayout.setPaddingLeft(0);
			optionsLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			hideRow.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		// The four row listeners follow the rows from top to bottom as buildLayout adds them; the
		// second one, on the gesture row, leads with fanzswPage in reach through this page.
		titleView.clickCallback = new PersonalSettingsCloseListener(this);
		maskRow.clickCallback = new PersonalSettingsFirstListener(this);
		gestureRow.clickCallback = new PersonalSettingsSecondListener(this);
		readerRow.clickCallback = new PersonalSettingsThirdListener(this);
		hideRow.clickCallback = new PersonalSettingsFourthListener(this);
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
		titleView.setText("← 个性设置");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		maskRow = new TextWrapper(this);
		optionsLayout.addChild(maskRow);
		maskRow.getTextView().setId(4);
		// Every row uses padding 10, the #222222 fill that initPage repeats as the ripple base,
		// and rounded corners.
		maskRow.setPadding(10);
		maskRow.setText("私密面具");
		maskRow.setFillColor("#222222");
		maskRow.setTextSize(18);
		maskRow.setTextColor("#FFFFFF");
		maskRow.setWidth(-1);
		maskRow.enableClick();
		maskRow.setRoundCorners();
		maskRow.setGravity(Gravity.CENTER);
		maskRow.setHeight(-2);
		gestureRow = new TextWrapper(this);
		optionsLayout.addChild(gestureRow);
		gestureRow.getTextView().setId(5);
		// Rows after the first get a top margin of 5; only the last gets the bottom margin of 25.
		gestureRow.setMarginTop(5);
		gestureRow.setPadding(10);
		gestureRow.setText("翻腕手势");
		gestureRow.setFillColor("#222222");
		gestureRow.setTextSize(18);
		gestureRow.setTextColor("#FFFFFF");
		gestureRow.setWidth(-1);
		gestureRow.enableClick();
		gestureRow.setRoundCorners();
		gestureRow.setGravity(Gravity.CENTER);
		gestureRow.setHeight(-2);
		readerRow = new TextWrapper(this);
		optionsLayout.addChild(readerRow);
		readerRow.getTextView().setId(6);
		readerRow.setMarginTop(5);
		readerRow.setPadding(10);
		readerRow.setText("自定阅读器");
		readerRow.setFillColor("#222222");
		readerRow.setTextSize(18);
		readerRow.setTextColor("#FFFFFF");
		readerRow.setWidth(-1);
		readerRow.enableClick();
		readerRow.setRoundCorners();
		readerRow.setGravity(Gravity.CENTER);
		readerRow.setHeight(-2);
		hideRow = new TextWrapper(this);
		optionsLayout.addChild(hideRow);
		hideRow.getTextView().setId(7);
		hideRow.setMarginTop(5);
		hideRow.setMarginBottom(25);
		hideRow.setPadding(10);
		hideRow.setText("隐匿模式");
		hideRow.setFillColor("#222222");
		hideRow.setTextSize(18);
		hideRow.setTextColor("#FFFFFF");
		hideRow.setWidth(-1);
		hideRow.enableClick();
		hideRow.setRoundCorners();
		hideRow.setGravity(Gravity.CENTER);
		hideRow.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
