/*
 * Builds the font colour settings page: a header with a done button, then a scroll panel holding a
 * hex text editor with a round preview swatch, and eight round preset swatches in two rows of
 * four. refreshPage loads the colour saved under "字体颜色" into the editor and passes it through
 * saveColor, which repaints the swatch and writes the value back. The done button, the editor's
 * text changes and each preset get their own listener class, built with this activity. The widget
 * fields stay null until buildLayout assigns them, so refreshPage and the bind methods rely on it
 * having run first.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

public class Shez_ydq_wzysActivity extends BaseActivity {
	
	/**
	 * Each constructor call overwrites this field, so it points at the most recently constructed
	 * page. Other classes can reach that live page through it without being passed a reference.
	 */
	public static Shez_ydq_wzysActivity activityInstance;
	
	/**
	 * The widget fields are public so that the separate listener classes, each given this
	 * activity, can read and change them.
	 */
	public LinearLayout rootLayout;
	public LinearLayout headerRow;
	public TextView doneButton;
	public ScrollLayout mainPanel;
	public LinearLayout bodyRow;
	public TextView colorLabel;
	public LinearLayout colorRow;
	/**
	 * This is a round 35 by 35 swatch with no text. saveColor repaints its background with the
	 * editor's text, so it previews the typed colour.
	 */
	public TextView colorValueInput;
	/**
	 * Holds the colour as typed text, such as "#FFFFFF". Its text-change listener is attached in
	 * bindColorEditor.
	 */
	public EditText colorEditor;
	public TextView presetLabel;
	public LinearLayout presetRow;
	public TextView presetWhite;
	public TextView presetGray;
	public TextView presetYellow;
	public TextView presetGreen;
	public LinearLayout presetRowSecond;
	public TextView presetRed;
	public TextView presetBlue;
	public TextView presetPurple;
	public TextView presetPink;

	public Shez_ydq_wzysActivity() {
		activityInstance = Shez_ydq_wzysActivity.this;
	}
	
	@Override
	public void refreshPage() {
		super.refreshPage();
		// Apply the saved screen safe-area inset
		rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		// If nothing is stored, the saved font colour falls back to "#FFFFFF", which matches the
		// editor's initial text from buildLayout.
		colorEditor.setText(Prefs.getString("字体颜色", "#FFFFFF"));
		// The caret goes after the loaded value, so further typing continues after it.
		colorEditor.moveCursorToEnd();
		// Passing the loaded text through saveColor makes the swatch match it at once, and also
		// stores the same value again under the same key.
		saveColor(colorEditor.getText());
		mainPanel.refresh();
	}

	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder lb = new LayoutBuilder(this);

		lb.setBackgroundColor("#000000");
		// 0xAF is 175, the same width the settings menu page sets in decimal. The height fills the
		// parent.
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

		doneButton = new TextView(this);
		headerRow.addView(doneButton);
		doneButton.getView().setId(13);
		doneButton.setText("完成");
		doneButton.setMargin(7);
		doneButton.setFont("Fonts/Bold.ttf");
		doneButton.setTextSize(18);
		doneButton.setTextColor("#FFFFFF");
		doneButton.setWidth(LayoutParams.WRAP_CONTENT);
		doneButton.setClickable(true);
		doneButton.setRippleEnabled(true);
		doneButton.setHeight(LayoutParams.WRAP_CONTENT);

		// The scroll panel sits below the header. refreshPage calls its refresh last, after the
		// inset and colour are set.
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

		colorLabel = new TextView(this);
		bodyRow.addView(colorLabel);
		colorLabel.getView().setId(32);
		colorLabel.setMarginTop(5);
		colorLabel.setMarginBottom(5);
		colorLabel.setText("输入颜色：");
		colorLabel.setFont("Fonts/Regular.ttf");
		colorLabel.setTextSize(14);
		colorLabel.setTextColor("#FFFFFF");
		colorLabel.setWidth(LayoutParams.MATCH_PARENT);
		colorLabel.setHeight(LayoutParams.WRAP_CONTENT);

		colorRow = new LinearLayout(this);
		bodyRow.addView((LayoutWidget) colorRow);
		colorRow.getView().setId(28);
		colorRow.setMarginBottom(5);
		colorRow.setWidth(LayoutParams.MATCH_PARENT);
		colorRow.setOrientation(0);
		colorRow.setGravity(Gravity.CENTER_VERTICAL);
		colorRow.setHeight(LayoutParams.WRAP_CONTENT);

		colorValueInput = new TextView(this);
		colorRow.addView(colorValueInput);
		colorValueInput.getView().setId(29);
		colorValueInput.setMarginRight(5);
		colorValueInput.setBackgroundColor("#FFFFFF");
		colorValueInput.setWidth(35);
		colorValueInput.setClickable(true);
		// A radius of 180 on a 35 by 35 box rounds it fully. The same values are used for every
		// preset circle below.
		colorValueInput.setCornerRadius(180);
		colorValueInput.setHeight(35);

		colorEditor = new EditText(this);
		colorRow.addView(colorEditor);
		colorEditor.getView().setId(33);
		// This is initial text only; refreshPage replaces it with the stored colour.
		colorEditor.setText("#FFFFFF");
		colorEditor.setPadding(10);
		colorEditor.setBackgroundColor("#222222");
		colorEditor.setFont("Fonts/Regular.ttf");
		colorEditor.setTextSize(14);
		colorEditor.setTextColor("#FFFFFF");
		colorEditor.setWidth(LayoutParams.MATCH_PARENT);
		colorEditor.setCornerRadius(15);
		colorEditor.setBorderWidth(3);
		colorEditor.setBorderColor("#FFFFFF");
		colorEditor.setHeight(LayoutParams.WRAP_CONTENT);

		presetLabel = new TextView(this);
		bodyRow.addView(presetLabel);
		presetLabel.getView().setId(32);
		presetLabel.setMarginBottom(5);
		presetLabel.setText("预制：");
		presetLabel.setFont("Fonts/Regular.ttf");
		presetLabel.setTextSize(14);
		presetLabel.setTextColor("#FFFFFF");
		presetLabel.setWidth(LayoutParams.MATCH_PARENT);
		presetLabel.setHeight(LayoutParams.WRAP_CONTENT);

		presetRow = new LinearLayout(this);
		bodyRow.addView((LayoutWidget) presetRow);
		presetRow.getView().setId(28);
		presetRow.setMarginBottom(5);
		presetRow.setWidth(LayoutParams.MATCH_PARENT);
		presetRow.setOrientation(0);
		presetRow.setGravity(Gravity.CENTER);
		presetRow.setHeight(LayoutParams.WRAP_CONTENT);

		// Each preset is a clickable coloured circle with no text. Its listener class is attached
		// in the matching bind method, and the hex here sets only what the circle shows.
		presetWhite = new TextView(this);
		presetRow.addView(presetWhite);
		presetWhite.getView().setId(29);
		presetWhite.setMarginRight(5);
		presetWhite.setBackgroundColor("#FFFFFF");
		presetWhite.setWidth(35);
		presetWhite.setClickable(true);
		presetWhite.setCornerRadius(180);
		presetWhite.setHeight(35);

		presetGray = new TextView(this);
		presetRow.addView(presetGray);
		presetGray.getView().setId(29);
		presetGray.setMarginRight(5);
		presetGray.setBackgroundColor("#999999");
		presetGray.setWidth(35);
		presetGray.setClickable(true);
		presetGray.setCornerRadius(180);
		presetGray.setGravity(Gravity.CENTER);
		presetGray.setHeight(35);

		presetYellow = new TextView(this);
		presetRow.addView(presetYellow);
		presetYellow.getView().setId(29);
		presetYellow.setMarginRight(5);
		presetYellow.setBackgroundColor("#FFCF30");
		presetYellow.setWidth(35);
		presetYellow.setClickable(true);
		presetYellow.setCornerRadius(180);
		presetYellow.setGravity(Gravity.CENTER);
		presetYellow.setHeight(35);

		// The last circle in each row has no right margin, so spacing falls only between circles
		// inside the centred row.
		presetGreen = new TextView(this);
		presetRow.addView(presetGreen);
		presetGreen.getView().setId(29);
		presetGreen.setBackgroundColor("#4BFF00");
		presetGreen.setWidth(35);
		presetGreen.setClickable(true);
		presetGreen.setCornerRadius(180);
		presetGreen.setGravity(Gravity.CENTER);
		presetGreen.setHeight(35);

		presetRowSecond = new LinearLayout(this);
		bodyRow.addView((LayoutWidget) presetRowSecond);
		presetRowSecond.getView().setId(28);
		// A bottom margin of 50 leaves space below the last row at the end of the scroll panel.
		presetRowSecond.setMarginBottom(50);
		presetRowSecond.setWidth(LayoutParams.MATCH_PARENT);
		presetRowSecond.setOrientation(0);
		presetRowSecond.setGravity(Gravity.CENTER);
		presetRowSecond.setHeight(LayoutParams.WRAP_CONTENT);

		presetRed = new TextView(this);
		presetRowSecond.addView(presetRed);
		presetRed.getView().setId(29);
		presetRed.setMarginRight(5);
		presetRed.setBackgroundColor("#FF0000");
		presetRed.setWidth(35);
		presetRed.setClickable(true);
		presetRed.setCornerRadius(180);
		presetRed.setHeight(35);

		presetBlue = new TextView(this);
		presetRowSecond.addView(presetBlue);
		presetBlue.getView().setId(29);
		presetBlue.setMarginRight(5);
		presetBlue.setBackgroundColor("#0099FF");
		presetBlue.setWidth(35);
		presetBlue.setClickable(true);
		presetBlue.setCornerRadius(180);
		presetBlue.setGravity(Gravity.CENTER);
		presetBlue.setHeight(35);

		presetPurple = new TextView(this);
		presetRowSecond.addView(presetPurple);
		presetPurple.getView().setId(29);
		presetPurple.setMarginRight(5);
		presetPurple.setBackgroundColor("#7C59FF");
		presetPurple.setWidth(35);
		presetPurple.setClickable(true);
		presetPurple.setCornerRadius(180);
		presetPurple.setGravity(Gravity.CENTER);
		presetPurple.setHeight(35);

		presetPink = new TextView(this);
		presetRowSecond.addView(presetPink);
		presetPink.getView().setId(29);
		presetPink.setBackgroundColor("#FF67DD");
		presetPink.setWidth(35);
		presetPink.setClickable(true);
		presetPink.setCornerRadius(180);
		presetPink.setGravity(Gravity.CENTER);
		presetPink.setHeight(35);

		return lb;
	}


	/**
	 * Each bind method attaches one listener class constructed with this activity. They
	 * dereference widget fields, so they only work once buildLayout has created the widgets;
	 * initListeners calls them all.
	 */
	public void bindDoneButton() {
		doneButton.setOnClickListener(new FontColorDoneListener(this));
	}

	public void bindColorEditor() {
		colorEditor.setOnTextChangedListener(new FontColorInputListener(this));
	}

	public void bindPresetWhite() {
		presetWhite.setOnClickListener(new FontColorWhiteListener(this));
	}

	public void bindPresetGray() {
		presetGray.setOnClickListener(new FontColorGrayListener(this));
	}

	public void bindPresetYellow() {
		presetYellow.setOnClickListener(new FontColorYellowListener(this));
	}

	public void bindPresetGreen() {
		presetGreen.setOnClickListener(new FontColorGreenListener(this));
	}

	public void bindPresetRed() {
		presetRed.setOnClickListener(new FontColorRedListener(this));
	}

	public void bindPresetBlue() {
		presetBlue.setOnClickListener(new FontColorBlueListener(this));
	}

	public void bindPresetPurple() {
		presetPurple.setOnClickListener(new FontColorPurpleListener(this));
	}

	public void bindPresetPink() {
		presetPink.setOnClickListener(new FontColorPinkListener(this));
	}

	/**
	 * Repaints the swatch from the editor's current text, then stores the color argument under
	 * "字体颜色". If repainting throws, control jumps to the catch before the store, so that text is
	 * not saved and nothing is reported.
	 */
	public void saveColor(String color) {
		try {
			// The preview swatch follows the editor's current text
			colorValueInput.setBackgroundColor(colorEditor.getText());
			Prefs.putString("字体颜色", color);
		} catch (Exception e) {}
	}

	@Override
	public void initListeners() {
		// Each call targets a different widget, so the order of these bindings does not change the
		// result.
		this.bindDoneButton();
		this.bindColorEditor();
		this.bindPresetWhite();
		this.bindPresetGray();
		this.bindPresetYellow();
		this.bindPresetGreen();
		this.bindPresetRed();
		this.bindPresetBlue();
		this.bindPresetPurple();
		this.bindPresetPink();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ADRT.init runs before the base onCreate, so it is set up before anything the base class
		// does there.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

}
