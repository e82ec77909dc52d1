/*
 * Builds a font size picker page: a header with a cancel button and a scroll panel holding eight
 * full-width rows labelled A14 to A21. Each row is drawn in the text size it offers, so the list
 * previews itself. buildLayout creates the widgets and keeps them in public fields, then
 * initListeners gives the cancel button and each row its own listener class, built with this
 * activity. refreshPage applies the saved screen inset to the root and refreshes the scroll panel;
 * it dereferences fields that stay null until buildLayout has run.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

public class Shez_ydq_zhActivity extends BaseActivity {
	
	/**
	 * Each constructor call overwrites this field, so it refers to the most recently constructed
	 * picker page.
	 */
	public static Shez_ydq_zhActivity activityInstance;
	
	public LinearLayout rootLayout;
	public LinearLayout headerRow;
	/**
	 * The cancel button sits in the header row in the same spot and style as the colour page's
	 * done button; only the label and listener class differ.
	 */
	public TextView cancelButton;
	public ScrollLayout mainPanel;
	public LinearLayout bodyRow;
	/**
	 * There is one field per offered size. The number in each name equals both its setTextSize
	 * value and the number in its label.
	 */
	public TextView fontSize14;
	public TextView fontSize15;
	public TextView fontSize16;
	public TextView fontSize17;
	public TextView fontSize18;
	public TextView fontSize19;
	public TextView fontSize20;
	public TextView fontSize21;

	public Shez_ydq_zhActivity() {
		activityInstance = Shez_ydq_zhActivity.this;
	}
	
	@Override
	public void refreshPage() {
		super.refreshPage();
		// Apply the saved screen safe-area inset
		rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		// The scroll panel is refreshed last, after the inset has been applied to the root that
		// contains it.
		mainPanel.refresh();
	}

	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder lb = new LayoutBuilder(this);

		lb.setBackgroundColor("#000000");
		// 0xAF is 175, the page width shared with the other settings pages.
		lb.setWidth(0xAF);
		lb.setHeight(LayoutParams.MATCH_PARENT);

		rootLayout = new LinearLayout(this);
		lb.addView((LayoutWidget) rootLayout);
		rootLayout.getView().setId(2);
		rootLayout.setWidth(LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(1);
		rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.setHeight(LayoutParams.MATCH_PARENT);

		headerRow = new LinearLayout(this);
		rootLayout.addView((LayoutWidget) headerRow);
		headerRow.getView().setId(12);
		headerRow.setWidth(LayoutParams.MATCH_PARENT);
		headerRow.setOrientation(0);
		headerRow.setGravity(Gravity.CENTER_VERTICAL);
		headerRow.setHeight(LayoutParams.WRAP_CONTENT);

		cancelButton = new TextView(this);
		headerRow.addView(cancelButton);
		cancelButton.getView().setId(13);
		cancelButton.setText("取消");
		cancelButton.setMargin(7);
		cancelButton.setFont("Fonts/Bold.ttf");
		cancelButton.setTextSize(18);
		cancelButton.setTextColor("#FFFFFF");
		cancelButton.setWidth(LayoutParams.WRAP_CONTENT);
		cancelButton.setClickable(true);
		cancelButton.setRippleEnabled(true);
		cancelButton.setHeight(LayoutParams.WRAP_CONTENT);

		// The scroll panel takes the space below the header and holds every size row inside
		// bodyRow.
		mainPanel = new ScrollLayout(this);
		rootLayout.addView((LayoutWidget) mainPanel);
		mainPanel.getView().setId(26);
		mainPanel.setWidth(LayoutParams.MATCH_PARENT);
		mainPanel.setHeight(LayoutParams.MATCH_PARENT);

		bodyRow = new LinearLayout(this);
		mainPanel.addView((LayoutWidget) bodyRow);
		bodyRow.getView().setId(27);
		bodyRow.setMarginRight(5);
		bodyRow.setWidth(LayoutParams.MATCH_PARENT);
		bodyRow.setMarginLeft(4);
		bodyRow.setOrientation(1);
		bodyRow.setGravity(Gravity.CENTER_HORIZONTAL);
		bodyRow.setHeight(LayoutParams.MATCH_PARENT);

		// Each row is a clickable, rippling tile 35 high. Its label pairs the size with a word
		// naming it, for example "A16 标准" (standard) for 16, running from 极小 (tiny) at 14 to 无障碍
		// (accessibility) at 21.
		fontSize14 = new TextView(this);
		bodyRow.addView(fontSize14);
		fontSize14.getView().setId(32);
		fontSize14.setMarginTop(5);
		fontSize14.setText("A14 极小");
		fontSize14.setPadding(5);
		fontSize14.setBackgroundColor("#222222");
		fontSize14.setFont("Fonts/Regular.ttf");
		fontSize14.setTextSize(14);
		fontSize14.setTextColor("#FFFFFF");
		fontSize14.setWidth(LayoutParams.MATCH_PARENT);
		fontSize14.setClickable(true);
		fontSize14.setRippleEnabled(true);
		fontSize14.setCornerRadius(15);
		fontSize14.setGravity(Gravity.CENTER);
		fontSize14.setHeight(35);

		fontSize15 = new TextView(this);
		bodyRow.addView(fontSize15);
		fontSize15.getView().setId(32);
		fontSize15.setMarginTop(5);
		fontSize15.setText("A15 小号");
		fontSize15.setPadding(5);
		fontSize15.setBackgroundColor("#222222");
		fontSize15.setFont("Fonts/Regular.ttf");
		fontSize15.setTextSize(15);
		fontSize15.setTextColor("#FFFFFF");
		fontSize15.setWidth(LayoutParams.MATCH_PARENT);
		fontSize15.setClickable(true);
		fontSize15.setRippleEnabled(true);
		fontSize15.setCornerRadius(15);
		fontSize15.setGravity(Gravity.CENTER);
		fontSize15.setHeight(35);

		fontSize16 = new TextView(this);
		bodyRow.addView(fontSize16);
		fontSize16.getView().setId(32);
		fontSize16.setMarginTop(5);
		fontSize16.setText("A16 标准");
		fontSize16.setPadding(5);
		fontSize16.setBackgroundColor("#222222");
		fontSize16.setFont("Fonts/Regular.ttf");
		fontSize16.setTextSize(16);
		fontSize16.setTextColor("#FFFFFF");
		fontSize16.setWidth(LayoutParams.MATCH_PARENT);
		fontSize16.setClickable(true);
		fontSize16.setRippleEnabled(true);
		fontSize16.setCornerRadius(15);
		fontSize16.setGravity(Gravity.CENTER);
		fontSize16.setHeight(35);

		fontSize17 = new TextView(this);
		bodyRow.addView(fontSize17);
		fontSize17.getView().setId(32);
		fontSize17.setMarginTop(5);
		fontSize17.setText("A17 偏大");
		fontSize17.setPadding(5);
		fontSize17.setBackgroundColor("#222222");
		fontSize17.setFont("Fonts/Regular.ttf");
		fontSize17.setTextSize(17);
		fontSize17.setTextColor("#FFFFFF");
		fontSize17.setWidth(LayoutParams.MATCH_PARENT);
		fontSize17.setClickable(true);
		fontSize17.setRippleEnabled(true);
		fontSize17.setCornerRadius(15);
		fontSize17.setGravity(Gravity.CENTER);
		fontSize17.setHeight(35);

		fontSize18 = new TextView(this);
		bodyRow.addView(fontSize18);
		fontSize18.getView().setId(32);
		fontSize18.setMarginTop(5);
		fontSize18.setText("A18 大号");
		fontSize18.setPadding(5);
		fontSize18.setBackgroundColor("#222222");
		fontSize18.setFont("Fonts/Regular.ttf");
		fontSize18.setTextSize(18);
		fontSize18.setTextColor("#FFFFFF");
		fontSize18.setWidth(LayoutParams.MATCH_PARENT);
		fontSize18.setClickable(true);
		fontSize18.setRippleEnabled(true);
		fontSize18.setCornerRadius(15);
		fontSize18.setGravity(Gravity.CENTER);
		fontSize18.setHeight(35);

		fontSize19 = new TextView(this);
		bodyRow.addView(fontSize19);
		fontSize19.getView().setId(32);
		fontSize19.setMarginTop(5);
		fontSize19.setText("A19 极大");
		fontSize19.setPadding(5);
		fontSize19.setBackgroundColor("#222222");
		fontSize19.setFont("Fonts/Regular.ttf");
		fontSize19.setTextSize(19);
		fontSize19.setTextColor("#FFFFFF");
		fontSize19.setWidth(LayoutParams.MATCH_PARENT);
		fontSize19.setClickable(true);
		fontSize19.setRippleEnabled(true);
		fontSize19.setCornerRadius(15);
		fontSize19.setGravity(Gravity.CENTER);
		fontSize19.setHeight(35);

		fontSize20 = new TextView(this);
		bodyRow.addView(fontSize20);
		fontSize20.getView().setId(32);
		fontSize20.setMarginTop(5);
		fontSize20.setText("A20 巨大");
		fontSize20.setPadding(5);
		fontSize20.setBackgroundColor("#222222");
		fontSize20.setFont("Fonts/Regular.ttf");
		fontSize20.setTextSize(20);
		fontSize20.setTextColor("#FFFFFF");
		fontSize20.setWidth(LayoutParams.MATCH_PARENT);
		fontSize20.setClickable(true);
		fontSize20.setRippleEnabled(true);
		fontSize20.setCornerRadius(15);
		fontSize20.setGravity(Gravity.CENTER);
		fontSize20.setHeight(35);

		fontSize21 = new TextView(this);
		bodyRow.addView(fontSize21);
		fontSize21.getView().setId(32);
		fontSize21.setMarginTop(5);
		// Only this last row gets a bottom margin of 50, which leaves space at the end of the
		// scroll list.
		fontSize21.setMarginBottom(50);
		fontSize21.setText("A21 无障碍");
		fontSize21.setPadding(5);
		fontSize21.setBackgroundColor("#222222");
		fontSize21.setFont("Fonts/Regular.ttf");
		fontSize21.setTextSize(21);
		fontSize21.setTextColor("#FFFFFF");
		fontSize21.setWidth(LayoutParams.MATCH_PARENT);
		fontSize21.setClickable(true);
		fontSize21.setRippleEnabled(true);
		fontSize21.setCornerRadius(15);
		fontSize21.setGravity(Gravity.CENTER);
		fontSize21.setHeight(35);

		return lb;
	}


	/**
	 * Each bind method attaches a listener constructed with this activity, which gives it access
	 * to the page's public fields. It must run after buildLayout has created the widget it
	 * touches.
	 */
	public void bindCancelButton() {
		cancelButton.setOnClickListener(new FontSizeCancelListener(this));
	}

	public void bindFontSize14() {
		fontSize14.setOnClickListener(new FontSize14Listener(this));
	}

	public void bindFontSize15() {
		fontSize15.setOnClickListener(new FontSize15Listener(this));
	}

	public void bindFontSize16() {
		fontSize16.setOnClickListener(new FontSize16Listener(this));
	}

	public void bindFontSize17() {
		fontSize17.setOnClickListener(new FontSize17Listener(this));
	}

	public void bindFontSize18() {
		fontSize18.setOnClickListener(new FontSize18Listener(this));
	}

	public void bindFontSize19() {
		fontSize19.setOnClickListener(new FontSize19Listener(this));
	}

	public void bindFontSize20() {
		fontSize20.setOnClickListener(new FontSize20Listener(this));
	}

	public void bindFontSize21() {
		fontSize21.setOnClickListener(new FontSize21Listener(this));
	}

	@Override
	public void initListeners() {
		// Binds cancel first, then the rows from 14 to 21. Each call targets a different widget,
		// so the order does not change the result.
		this.bindCancelButton();
		this.bindFontSize14();
		this.bindFontSize15();
		this.bindFontSize16();
		this.bindFontSize17();
		this.bindFontSize18();
		this.bindFontSize19();
		this.bindFontSize20();
		this.bindFontSize21();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ADRT.init runs before the base onCreate, as on the other pages.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

}
