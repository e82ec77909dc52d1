/*
 * Shows the update check screen: a 175-wide scrolling column with a clickable title, an
 * indeterminate progress bar and a status text that starts at the checking message. bindEvents
 * wires the title to UpdateCheckCloseListener and routes the fetcher's reply to
 * UpdateCheckResultListener. initPage starts the request, then focuses the scroll view and applies
 * the square layout. The reply handling is left to UpdateCheckResultListener, which receives this
 * page.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Update check: fetches the version JSON (the same url the main window checks) and shows whether
 * a newer version exists. The loading bar shows until the reply arrives.
 */
public class JiancgxActivity extends BaseActivity { // 检查更新
	/**
	 * Also set when GaojgnActivity is constructed, since it builds one of these as a field.
	 */
	public static JiancgxActivity instance;
	private ScrollViewWrapper rootLayout;
	private LinearContainer bodyLayout;
	private TextWrapper titleView;
	public HorizontalProgressItem progressBar;
	public TextWrapper statusLabel;
	/**
	 * The server's version, read from the reply's "verison" key.
	 */
	public String versionText;
	/**
	 * An empty holder created with the page.
	 */
	public JsonHolder versionJson = new JsonHolder();
	/**
	 * Built with the no-argument constructor, so it gets no Context; creating it sends nothing,
	 * and the request only starts in initPage.
	 */
	private HttpRequest versionFetcher = new HttpRequest();

	public JiancgxActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// The reply arrives after bindEvents has set resultListener, as on the main window.
		versionFetcher.fetch("https://update.example/version.json");
		rootLayout.requestFocus();
		if (AppUtil.getBoolean("方形", false)) {
			bodyLayout.setPaddingLeft(0);
			bodyLayout.setPaddingRight(0);
			titleView.setMarginTop(0);
			// Square mode clears the status text's bottom margin, since it is the last view in the
			// column.
			statusLabel.setMarginBottom(0);
			titleView.setGravity(Gravity.LEFT);
			titleView.setMargin(7);
		}
	}

	@Override
	public final void bindEvents() {
		titleView.clickCallback = new UpdateCheckCloseListener(this);
		versionFetcher.resultListener = new UpdateCheckResultListener(this);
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
		bodyLayout = new LinearContainer(this);
		rootLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(2);
		bodyLayout.setPaddingRight(25);
		bodyLayout.setWidth(-1);
		bodyLayout.setPaddingLeft(25);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setHeight(-1);
		titleView = new TextWrapper(this);
		bodyLayout.addChild(titleView);
		titleView.getTextView().setId(3);
		titleView.setMarginTop(25);
		titleView.setMarginBottom(7);
		titleView.setText("← 检查更新");
		titleView.setFont("Bold.ttf");
		titleView.setTextSize(19);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-1);
		titleView.enableClick();
		titleView.setOneLine();
		titleView.setMaxLines(1);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(-2);
		progressBar = new HorizontalProgressItem(this);
		bodyLayout.addChild(progressBar);
		progressBar.getProgressBar().setId(4);
		progressBar.setMarginBottom(7);
		progressBar.setWidth(-1);
		// Indeterminate until UpdateCheckResultListener hides it.
		progressBar.setIndeterminate(true);
		progressBar.setHeight(-2);
		statusLabel = new TextWrapper(this);
		bodyLayout.addChild(statusLabel);
		statusLabel.getTextView().setId(5);
		// The status text carries the column's closing bottom margin of 25 because it is the last
		// child.
		statusLabel.setMarginBottom(25);
		statusLabel.setText("正在检查更新…");
		statusLabel.setTextSize(16);
		statusLabel.setTextColor("#FFFFFF");
		statusLabel.setWidth(-1);
		// Multi-line so that a longer status message can wrap within the 175 width.
		statusLabel.setMultiLine();
		statusLabel.setHeight(-2);
		return root;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
