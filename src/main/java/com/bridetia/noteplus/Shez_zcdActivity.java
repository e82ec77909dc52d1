/*
 * Builds the settings menu page: a header with a back label and a clock, and a scroll panel with
 * three entry buttons for reader, screen safe area and private space. refreshPage sets the clock
 * to the current HH:mm and starts a ticker, whose tick listener is bound in initListeners;
 * onDestroy stops it again. The back label, each entry, the ticker and the page itself get
 * separate listener classes built with this activity. The widget fields stay null until
 * buildLayout runs, which refreshPage relies on.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

public class Shez_zcdActivity extends BaseActivity {

    /**
     * Each constructor call overwrites this field; bindOwnerHandler reads it to register the page
     * listener.
     */
    public static Shez_zcdActivity activityInstance;

	public LinearLayout rootLayout;
	public LinearLayout headerRow;
	public TextView settingsBackLabel;
	public TextView timeLabel;
	public ScrollLayout contentPanel;
	public LinearLayout menuRow;
	public Button readerEntry;
	public Button screenSafeEntry;
	public Button privacyEntry;

	/**
	 * This ticker belongs to the page. refreshPage starts it, onDestroy stops it, and bindTicker
	 * supplies its tick listener.
	 */
	public Handler ticker = new Handler();
	/**
	 * These page objects are constructed as soon as this menu is, through field initializers, not
	 * when an entry is tapped.
	 */
	public BaseActivity ydqScreen = new Shez_ydqActivity();
	public BaseActivity pingmaqqyScreen = new PingmaqqyActivity();

    public Shez_zcdActivity() {
        activityInstance = Shez_zcdActivity.this;
    }

    @Override
    public void refreshPage() {
        super.refreshPage();
		// Apply the saved screen safe-area inset
		rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		// Shows the time at once on refresh instead of waiting for the first tick; for example,
		// 8:05 in the morning shows as "08:05" under the HH:mm pattern.
		timeLabel.setText(TimeFormat.now("HH:mm"));
		timeLabel.setSelected(true);
		// The ticker is restarted with 1000 on every refresh; onDestroy passes 0 instead to stop
		// it.
		ticker.start(1000);
        contentPanel.refresh();
    }
	
	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder lb = new LayoutBuilder(this);
		
		lb.setBackgroundColor("#000000");
		// The width is 175 here, the value the other pages write as 0xAF.
		lb.setWidth(175);
		lb.setHeight(LayoutParams.MATCH_PARENT);
		
		rootLayout = new LinearLayout(this);
		lb.addView((LayoutWidget) rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setWidth(LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(1);
		rootLayout.setHeight(LayoutParams.MATCH_PARENT);
		
		headerRow = new LinearLayout(this);
		rootLayout.addView((LayoutWidget) headerRow);
		headerRow.getView().setId(2);
		headerRow.setWidth(LayoutParams.MATCH_PARENT);
		headerRow.setOrientation(0);
		headerRow.setGravity(Gravity.CENTER_VERTICAL);
		headerRow.setHeight(LayoutParams.WRAP_CONTENT);
		
		settingsBackLabel = new TextView(this);
		headerRow.addView(settingsBackLabel);
		settingsBackLabel.getView().setId(2);
		settingsBackLabel.setText("←设置");
		settingsBackLabel.setPadding(7);
		settingsBackLabel.setFont("Fonts/Bold.ttf");
		settingsBackLabel.setTextSize(18);
		settingsBackLabel.setTextColor("#FFA900");
		settingsBackLabel.setWidth(LayoutParams.WRAP_CONTENT);
		settingsBackLabel.setClickable(true);
		settingsBackLabel.setHeight(LayoutParams.WRAP_CONTENT);
		
		timeLabel = new TextView(this);
		headerRow.addView(timeLabel);
		timeLabel.getView().setId(5);
		// This is placeholder text only; refreshPage overwrites it with the current time.
		timeLabel.setText("08:16");
		timeLabel.setPadding(7);
		timeLabel.setMarginRight(7);
		timeLabel.setFont("Fonts/Regular.ttf");
		timeLabel.setTextSize(14);
		timeLabel.setTextColor("#FFFFFF");
		// The clock takes the rest of the header width with single-line, right-aligned text, which
		// keeps it at the right edge opposite the back label.
		timeLabel.setWidth(LayoutParams.MATCH_PARENT);
		timeLabel.setMaxLines(1);
		timeLabel.setEllipsize(2);
		timeLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		timeLabel.setHeight(LayoutParams.MATCH_PARENT);
		
		contentPanel = new ScrollLayout(this);
		rootLayout.addView((LayoutWidget) contentPanel);
		contentPanel.getView().setId(5);
		contentPanel.setWidth(LayoutParams.MATCH_PARENT);
		contentPanel.setHeight(LayoutParams.MATCH_PARENT);
		
		menuRow = new LinearLayout(this);
		contentPanel.addView((LayoutWidget) menuRow);
		menuRow.getView().setId(6);
		menuRow.setPadding(5);
		menuRow.setWidth(LayoutParams.MATCH_PARENT);
		menuRow.setOrientation(1);
		menuRow.setHeight(LayoutParams.MATCH_PARENT);
		
		readerEntry = new Button(this);
		menuRow.addView(readerEntry);
		readerEntry.getView().setId(30);
		readerEntry.setMarginBottom(5);
		readerEntry.setText("阅读器 →");
		readerEntry.setPadding(5);
		readerEntry.setBackgroundColor("#222222");
		readerEntry.setFont("Fonts/Regular.ttf");
		readerEntry.setTextSize(13);
		readerEntry.setTextColor("#FFFFFF");
		readerEntry.setWidth(LayoutParams.MATCH_PARENT);
		readerEntry.setAllCaps(false);
		readerEntry.setRippleEnabled(true);
		readerEntry.setCornerRadius(15);
		// The entry labels are left-aligned and vertically centred within their rounded buttons.
		readerEntry.setGravity(Gravity.CENTER | Gravity.LEFT);
		readerEntry.setHeight(LayoutParams.WRAP_CONTENT);
		
		screenSafeEntry = new Button(this);
		menuRow.addView(screenSafeEntry);
		screenSafeEntry.getView().setId(30);
		screenSafeEntry.setMarginBottom(5);
		screenSafeEntry.setText("屏幕安全区 →");
		screenSafeEntry.setPadding(5);
		screenSafeEntry.setBackgroundColor("#222222");
		screenSafeEntry.setFont("Fonts/Regular.ttf");
		screenSafeEntry.setTextSize(13);
		screenSafeEntry.setTextColor("#FFFFFF");
		screenSafeEntry.setWidth(LayoutParams.MATCH_PARENT);
		screenSafeEntry.setAllCaps(false);
		screenSafeEntry.setRippleEnabled(true);
		screenSafeEntry.setCornerRadius(15);
		screenSafeEntry.setGravity(Gravity.CENTER | Gravity.LEFT);
		screenSafeEntry.setHeight(LayoutParams.WRAP_CONTENT);
		
		privacyEntry = new Button(this);
		menuRow.addView(privacyEntry);
		privacyEntry.getView().setId(30);
		// Only the last entry has a bottom margin of 50, which leaves space at the end of the
		// menu.
		privacyEntry.setMarginBottom(50);
		privacyEntry.setText("隐私空间 →");
		privacyEntry.setPadding(5);
		privacyEntry.setBackgroundColor("#222222");
		privacyEntry.setFont("Fonts/Regular.ttf");
		privacyEntry.setTextSize(13);
		privacyEntry.setTextColor("#FFFFFF");
		privacyEntry.setWidth(LayoutParams.MATCH_PARENT);
		privacyEntry.setAllCaps(false);
		privacyEntry.setRippleEnabled(true);
		privacyEntry.setCornerRadius(15);
		privacyEntry.setGravity(Gravity.CENTER | Gravity.LEFT);
		privacyEntry.setHeight(LayoutParams.WRAP_CONTENT);
		
		return lb;
	}

	public void bindTicker() {
		ticker.setOnTickListener(new SettingsMenuTickListener(this));
	}

	public void bindSettingsBack() {
		settingsBackLabel.setOnClickListener(new SettingsMenuBackListener(this));
	}

	public void bindReaderEntry() {
		readerEntry.setOnClickListener(new SettingsMenuReaderListener(this));
	}

	public void bindScreenSafeEntry() {
		screenSafeEntry.setOnClickListener(new SettingsMenuSafeAreaListener(this));
	}

	public void bindPrivacyEntry() {
		privacyEntry.setOnClickListener(new SettingsMenuPrivacyListener(this));
	}

	/**
	 * Registers the page listener on activityInstance, which the constructor set to this object,
	 * so it lands on this same page.
	 */
	public void bindOwnerHandler() {
		activityInstance.setPageListener(new SettingsMenuPageListener(this));
	}

	@Override
	public void initListeners() {
		// Each call binds a different target, so the order does not change which listener ends up
		// where.
		this.bindTicker();
		this.bindSettingsBack();
		this.bindReaderEntry();
		this.bindScreenSafeEntry();
		this.bindPrivacyEntry();
		this.bindOwnerHandler();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// start(0) stops the ticker, so the closed page is no longer ticked or kept alive.
		ticker.start(0);
		super.onDestroy();
	}

}
