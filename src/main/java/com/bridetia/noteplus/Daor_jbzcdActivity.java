/*
 * Migration menu page. onPageStart applies safe-area padding, shows the current HH:mm time, starts
 * a one-second clock timer and refreshes the scroll view. buildLayout places a back header and the
 * clock above a scrolling column. The column holds two migration buttons, one for normal notes and
 * one for the private space, plus a status widget. initListeners binds a legacy-import action to
 * the timer tick, a back action to the header label and one import action to each button. Both
 * buttons are created disabled.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class Daor_jbzcdActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance.
	 */
	public static Daor_jbzcdActivity current;
	public LinearLayout rootLayout;
	public LinearLayout titleRow;
	public TextView backLabel;
	public TextView timeText;
	public ScrollLayout scrollView;
	public LinearLayout contentRow;
	public Button normalImportButton;
	public Button privateImportButton;
	public StatusWidget statusWidget;

	/**
	 * Started with 1000 in onPageStart; its tick handler is the one set in bindLegacyImport.
	 */
	public Handler clockTimer = new Handler();
	/**
	 * Constructing it here assigns Daor_jbdrActivity.current to this instance.
	 */
	public BaseActivity legacyImportActivity = new Daor_jbdrActivity();
	public Daor_jbzcdActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		// Replaces the placeholder time from buildLayout and makes the text visible on each start.
		this.timeText.setText(TimeFormat.format("HH:mm"));
		this.timeText.setVisible(true);
		this.clockTimer.start(1000);
		this.scrollView.refresh();
	}
	public void bindLegacyImport() {
		// The legacy import is tied to the timer's tick, not to a view click.
		this.clockTimer.setOnTick(new LegacyImportAction(this));
	}
	public void bindBack() {
		this.backLabel.setOnClick(new MigrationBackAction(this));
	}
	public void bindNormalImport() {
		this.normalImportButton.setOnClick(new NormalImportAction(this));
	}
	public void bindPrivateImport() {
		this.privateImportButton.setOnClick(new PrivateImportAction(this));
	}
	@Override
	public void initListeners() {
		// Each bind targets a different source: the timer, the back label and the two buttons, so
		// the call order here does not change which handler a source gets.
		bindLegacyImport();
		bindBack();
		bindNormalImport();
		bindPrivateImport();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder layout = new LayoutBuilder(this);
		layout.setBackground("#000000");
		layout.setWidth(175);
		layout.setHeight(-1);
		this.rootLayout = new LinearLayout(this);
		layout.addChild((View) this.rootLayout);
		this.rootLayout.getView().setId(1);
		this.rootLayout.setWidth(-1);
		this.rootLayout.setOrientation(1);
		this.rootLayout.setHeight(-1);
		this.titleRow = new LinearLayout(this);
		this.rootLayout.addChild((View) this.titleRow);
		this.titleRow.getView().setId(2);
		this.titleRow.setWidth(-1);
		this.titleRow.setOrientation(0);
		this.titleRow.setGravity(16);
		this.titleRow.setHeight(-2);
		this.backLabel = new TextView(this);
		this.titleRow.addChild(this.backLabel);
		this.backLabel.getView().setId(2);
		this.backLabel.setText("←旧版笔记迁移");
		this.backLabel.setPadding(7);
		this.backLabel.setFont("Fonts/Bold.ttf");
		this.backLabel.setTextSize(18);
		this.backLabel.setTextColor("#FFA900");
		this.backLabel.setWidth(-2);
		this.backLabel.setBold(true);
		this.backLabel.setHeight(-2);
		this.timeText = new TextView(this);
		this.titleRow.addChild(this.timeText);
		this.timeText.getView().setId(5);
		// Placeholder text; onPageStart replaces it with the current HH:mm.
		this.timeText.setText("08:16");
		this.timeText.setPadding(7);
		this.timeText.setMarginStart(7);
		this.timeText.setFont("Fonts/Regular.ttf");
		this.timeText.setTextSize(14);
		this.timeText.setTextColor("#FFFFFF");
		this.timeText.setWidth(-1);
		this.timeText.setEllipsize(1);
		this.timeText.setMinLines(2);
		this.timeText.setAlignment(21);
		this.timeText.setHeight(-1);
		this.scrollView = new ScrollLayout(this);
		this.rootLayout.addChild((View) this.scrollView);
		this.scrollView.getView().setId(5);
		this.scrollView.setWidth(-1);
		this.scrollView.setHeight(-1);
		this.contentRow = new LinearLayout(this);
		this.scrollView.addChild((View) this.contentRow);
		this.contentRow.getView().setId(6);
		this.contentRow.setPadding(5);
		this.contentRow.setWidth(-1);
		this.contentRow.setOrientation(1);
		this.contentRow.setHeight(-1);
		this.normalImportButton = new Button(this);
		this.contentRow.addChild(this.normalImportButton);
		this.normalImportButton.getView().setId(30);
		this.normalImportButton.setMarginTop(5);
		this.normalImportButton.setText("迁移普通笔记 →");
		this.normalImportButton.setPadding(5);
		this.normalImportButton.setBackground("#222222");
		this.normalImportButton.setFont("Fonts/Regular.ttf");
		this.normalImportButton.setTextSize(13);
		this.normalImportButton.setTextColor("#FFFFFF");
		this.normalImportButton.setWidth(-1);
		// Created disabled, like the private-space button below.
		this.normalImportButton.setEnabled(false);
		this.normalImportButton.setClickable(true);
		this.normalImportButton.setRadius(15);
		this.normalImportButton.setGravity(19);
		this.normalImportButton.setHeight(-2);
		this.privateImportButton = new Button(this);
		this.contentRow.addChild(this.privateImportButton);
		this.privateImportButton.getView().setId(30);
		this.privateImportButton.setMarginTop(50);
		this.privateImportButton.setText("迁移隐私空间 →");
		this.privateImportButton.setPadding(5);
		this.privateImportButton.setBackground("#222222");
		this.privateImportButton.setFont("Fonts/Regular.ttf");
		this.privateImportButton.setTextSize(13);
		this.privateImportButton.setTextColor("#FFFFFF");
		this.privateImportButton.setWidth(-1);
		this.privateImportButton.setEnabled(false);
		this.privateImportButton.setClickable(true);
		this.privateImportButton.setRadius(15);
		this.privateImportButton.setGravity(19);
		this.privateImportButton.setHeight(-2);
		this.statusWidget = new StatusWidget(this);
		this.contentRow.addChild(this.statusWidget);
		this.statusWidget.getView().setId(31);
		this.statusWidget.setWidth(-2);
		this.statusWidget.setHeight(-2);
		return layout;
	}
}
