/*
 * Lets the user pick a reading text size from 13 to 19. buildLayout stacks seven centred,
 * clickable rows in a scroll view, each labelled with its size and drawn at that size so it
 * previews it. bindEvents gives each row a listener class with the matching number, constructed
 * with this activity. initPage only loads preferences and moves focus to the scroll view.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZihszActivity extends BaseActivity { // 字号设置
	/**
	 * Set by the constructor to the most recently created ZihszActivity, and passed to initPrefs
	 * in initPage.
	 */
	private static ZihszActivity instance;
	private ScrollViewWrapper rootLayout;

	private LinearContainer optionsLayout;

	private TextWrapper sizeA13Text;

	private TextWrapper sizeA14Text;
	private TextWrapper sizeA15Text;

	private TextWrapper sizeA16Text;

	private TextWrapper sizeA17Text;

	private TextWrapper sizeA18Text;

	private TextWrapper sizeA19Text;

    public ZihszActivity() {
        instance = this;
    }

	@Override
	public final void initPage() {
		super.initPage();
		// This is the same initPrefs call with the same key as on the reader page.
		AppUtil.initPrefs(instance, "展示权限提示");
		// Focus goes to the scroll view rather than to the first size row.
		rootLayout.requestFocus();
	}

	@Override
	public final void bindEvents() {
		// Each listener is bound to the row whose label and preview size have the same number.
		// Keep the label, the setTextSize value and the listener in step when adding sizes.
		sizeA13Text.clickCallback = new ZihszFontSize13Listener(this);
		sizeA14Text.clickCallback = new ZihszFontSize14Listener(this);
		sizeA15Text.clickCallback = new ZihszFontSize15Listener(this);
		sizeA16Text.clickCallback = new ZihszFontSize16Listener(this);
		sizeA17Text.clickCallback = new ZihszFontSize17Listener(this);
		sizeA18Text.clickCallback = new ZihszFontSize18Listener(this);
		sizeA19Text.clickCallback = new ZihszFontSize19Listener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		// Height -1 fills the screen. The column measures 7×25 rows plus 6×7 gaps plus 25 at each
		// end, which is 267, and the scroll view lets it run past the visible height.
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
		sizeA13Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA13Text);
		// View ids are not in row order (3, 7, 4, 8, 5, 9, 6), so a row's size cannot be derived
		// from its id.
		sizeA13Text.getTextView().setId(3);
		// Only the first row has the 25 top margin. The other rows are separated by the 7 bottom
		// margin of the row above.
		sizeA13Text.setMarginTop(25);
		sizeA13Text.setMarginBottom(7);
		sizeA13Text.setText("A 13");
		sizeA13Text.setTextSize(13);
		sizeA13Text.setTextColor("#FFFFFF");
		sizeA13Text.setWidth(-1);
		sizeA13Text.enableClick();
		// setSelectableBackground gives these rows their pressed look directly, whereas the other
		// menus add ripples in initPage.
		sizeA13Text.setSelectableBackground();
		sizeA13Text.setGravity(Gravity.CENTER);
		// The fixed height of 25 keeps every row the same height even though the text sizes range
		// from 13 to 19.
		sizeA13Text.setHeight(25);
		sizeA14Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA14Text);
		sizeA14Text.getTextView().setId(7);
		sizeA14Text.setMarginBottom(7);
		sizeA14Text.setText("A 14");
		sizeA14Text.setTextSize(14);
		sizeA14Text.setTextColor("#FFFFFF");
		sizeA14Text.setWidth(-1);
		sizeA14Text.enableClick();
		sizeA14Text.setSelectableBackground();
		sizeA14Text.setGravity(Gravity.CENTER);
		sizeA14Text.setHeight(25);
		sizeA15Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA15Text);
		sizeA15Text.getTextView().setId(4);
		sizeA15Text.setMarginBottom(7);
		sizeA15Text.setText("A 15");
		sizeA15Text.setTextSize(15);
		sizeA15Text.setTextColor("#FFFFFF");
		sizeA15Text.setWidth(-1);
		sizeA15Text.enableClick();
		sizeA15Text.setSelectableBackground();
		sizeA15Text.setGravity(Gravity.CENTER);
		sizeA15Text.setHeight(25);
		sizeA16Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA16Text);
		sizeA16Text.getTextView().setId(8);
		sizeA16Text.setMarginBottom(7);
		sizeA16Text.setText("A 16");
		sizeA16Text.setTextSize(16);
		sizeA16Text.setTextColor("#FFFFFF");
		sizeA16Text.setWidth(-1);
		sizeA16Text.enableClick();
		sizeA16Text.setSelectableBackground();
		sizeA16Text.setGravity(Gravity.CENTER);
		sizeA16Text.setHeight(25);
		sizeA17Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA17Text);
		sizeA17Text.getTextView().setId(5);
		sizeA17Text.setMarginBottom(7);
		sizeA17Text.setText("A 17");
		sizeA17Text.setTextSize(17);
		sizeA17Text.setTextColor("#FFFFFF");
		sizeA17Text.setWidth(-1);
		sizeA17Text.enableClick();
		sizeA17Text.setSelectableBackground();
		sizeA17Text.setGravity(Gravity.CENTER);
		sizeA17Text.setHeight(25);
		sizeA18Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA18Text);
		sizeA18Text.getTextView().setId(9);
		sizeA18Text.setMarginBottom(7);
		sizeA18Text.setText("A 18");
		sizeA18Text.setTextSize(18);
		sizeA18Text.setTextColor("#FFFFFF");
		sizeA18Text.setWidth(-1);
		sizeA18Text.enableClick();
		sizeA18Text.setSelectableBackground();
		sizeA18Text.setGravity(Gravity.CENTER);
		sizeA18Text.setHeight(25);
		sizeA19Text = new TextWrapper(this);
		optionsLayout.addChild(sizeA19Text);
		sizeA19Text.getTextView().setId(6);
		// The last row closes the column with a 25 bottom margin in place of 7.
		sizeA19Text.setMarginBottom(25);
		sizeA19Text.setText("A 19");
		sizeA19Text.setTextSize(19);
		sizeA19Text.setTextColor("#FFFFFF");
		sizeA19Text.setWidth(-1);
		sizeA19Text.enableClick();
		sizeA19Text.setSelectableBackground();
		sizeA19Text.setGravity(Gravity.CENTER);
		sizeA19Text.setHeight(25);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
