/*
 * Main screen: lists the txt notes in /sdcard/WristNotes/noteplus and opens the other pages.
 * initPage sets 同意条款, starts a version request whose result goes to ZhuckVersionListener, ensures
 * the notes folder exists, copies a help file on first run and fills the list through
 * refreshFileList. bindEvents wires list taps and long presses, the + button, title, back icon,
 * key input and resume to listener objects that receive this activity. refreshFileList is public
 * so those listeners can rebuild the list after files change.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZhuckActivity extends BaseActivity { // 主窗口
	/**
	 * Set by the constructor to the most recently created ZhuckActivity, and used by initPage and
	 * bindEvents to reach this page.
	 */
	private static ZhuckActivity instance;
	public LinearContainer mainLayout;

	public LinearContainer toolbarLayout;
	private ImageWrapper backIcon;

	private TextWrapper titleText;
	private LinearContainer addRow;
	private TextWrapper addText;

	public TextListView fileListView;

	private ActivityHolderView activityHolder;

	private RepeatingTimer timer;

	public JsonHolder versionJson = new JsonHolder();

	private HttpRequest updateChecker = new HttpRequest();
	public BaseActivity yuedckPage = new YuedckActivity();
	private BaseActivity fangyxzqPage = new FangyxzqActivity();
	public BaseActivity jiancgxPage = new JiancgxActivity();
	public BaseActivity wendczPage = new WendczActivity();
	public BaseActivity caidPage = new CaidActivity();
	public BaseActivity shannPage = new ShannActivity();

	public ZhuckActivity() {
		instance = this;
	}

	@Override
	public final void initPage() {
		super.initPage();
		// 同意条款 is written as true every time this page initialises, not only the first time.
		AppUtil.saveBoolean("同意条款", true);
		updateChecker.fetch("https://update.example/version.json");
		// The folder is created before the help copy and the listing, because both of them use it.
		AppUtil.createFolder("/sdcard/WristNotes/noteplus");
		AppUtil.applyRippleBackground(addText, "#FFF9CA43", "#333333");
		// The flag is cleared before the copy, so a copy that fails is not retried on later
		// starts.
		if (AppUtil.getBoolean("展示新手教程", true)) {
			AppUtil.saveBoolean("展示新手教程", false);
			AppUtil.copyAsset(instance, "help.txt", "/sdcard/WristNotes/noteplus/使用教程.txt");
		}
		refreshFileList();
		fileListView.requestFocus();
		// Until 设置布局 is true, initialising the main page also opens fangyxzqPage.
		if (!AppUtil.getBoolean("设置布局", false)) {
			openPage(fangyxzqPage);
		}
		// 方形 removes the 25 side padding, the list's 21 bottom margin and the toolbar's 25 top
		// margin, and enlarges the title from 19 to 23.
		if (AppUtil.getBoolean("方形", false)) {
			mainLayout.setPaddingLeft(0);
			mainLayout.setPaddingRight(0);
			fileListView.setMarginBottom(0);
			toolbarLayout.setMarginTop(0);
			addText.setMarginRight(20);
			titleText.setMargin(7);
			titleText.setTextSize(23);
		}
	}

	@Override
	public final void bindEvents() {
		fileListView.itemClickListener = new ZhuckOpenFileListener(this);
		fileListView.itemLongClickListener = new ZhuckOpenFileLongListener(this);
		instance.resumeListener = new ZhuckRefreshListener(this);
		updateChecker.resultListener = new ZhuckVersionListener(this);
		addText.clickCallback = new ZhuckOpenMenuListener(this);
		instance.keyListener = new ZhuckKeyListener(this);
		titleText.clickCallback = new ZhuckTitleRefreshListener(this);
		backIcon.clickCallback = new ZhuckBackIconRefreshListener(this);
	}

	@Override
	public final ViewWrapper buildLayout() {
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(190);
		mainLayout = new LinearContainer(this);
		root.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
		mainLayout.setPaddingRight(25);
		mainLayout.setWidth(-1);
		mainLayout.setPaddingLeft(25);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setHeight(-1);
		toolbarLayout = new LinearContainer(this);
		mainLayout.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(2);
		toolbarLayout.setMarginTop(25);
		toolbarLayout.setMarginBottom(3);
		toolbarLayout.setWidth(-1);
		toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
		toolbarLayout.setGravity(Gravity.CENTER_VERTICAL);
		backIcon = new ImageWrapper(this);
		toolbarLayout.addChild(backIcon);
		backIcon.getImageView().setId(3);
		// The back icon starts hidden, and nothing in this class makes it visible.
		backIcon.setVisible(false);
		backIcon.loadImage("ic_back.png");
		backIcon.setWidth(20);
		backIcon.enableClick();
		backIcon.setHeight(20);
		titleText = new TextWrapper(this);
		toolbarLayout.addChild(titleText);
		titleText.getTextView().setId(4);
		titleText.setText("抬腕笔记");
		titleText.setFont("Bold.ttf");
		titleText.setTextSize(19);
		titleText.setTextColor("#FFF9CA43");
		titleText.setWidth(-2);
		titleText.enableClick();
		titleText.setGravity(Gravity.CENTER);
		titleText.setHeight(-1);
		addRow = new LinearContainer(this);
		toolbarLayout.addChild(addRow);
		addRow.getLinearLayout().setId(8);
		addRow.setWidth(-1);
		addRow.setOrientation(LinearLayout.VERTICAL);
		// This full-width column with right gravity pushes the 30 by 30 + button to the right end
		// of the toolbar.
		addRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		addRow.setHeight(-1);
		addText = new TextWrapper(this);
		addRow.addChild(addText);
		addText.getTextView().setId(13);
		addText.setText("+");
		addText.setFillColor("#FFF9CA43");
		addText.setTextSize(19);
		addText.setTextColor("#000000");
		addText.setWidth(30);
		addText.enableClick();
		addText.setRoundCorners();
		addText.setGravity(Gravity.CENTER);
		addText.setHeight(30);
		fileListView = new TextListView(this);
		mainLayout.addChild(fileListView);
		fileListView.getListView().setId(5);
		fileListView.setMarginBottom(21);
		fileListView.setFillColor("#222222");
		fileListView.setWidth(-1);
		fileListView.setRoundCorners();
		fileListView.setHeight(-1);
		activityHolder = new ActivityHolderView(this);
		mainLayout.addChild(activityHolder);
		activityHolder.getView().setId(11);
		activityHolder.setWidth(-2);
		activityHolder.setHeight(-2);
		timer = new RepeatingTimer(this);
		mainLayout.addChild(timer);
		timer.getView().setId(7);
		timer.setWidth(-2);
		timer.setHeight(-2);
		return root;
	}

	// 读取笔记目录中的 txt 文件并重新填充列表
	public final void refreshFileList() {
		// AppUtil returns the matching files as one newline-separated string rather than as an
		// array.
		String files = AppUtil.listFilesWithSuffix("/sdcard/WristNotes/noteplus", "txt");
		fileListView.clear();
		// An empty result skips the loop, leaving the list cleared.
		if (!"".equals(files)) {
			String[] lines = AppUtil.splitByDelimiter(files, "\n");
			int length = lines.length;
			// i runs from 1 to length, so lines[i - 1] covers every index from 0. For example, a
			// line /sdcard/WristNotes/noteplus/abc.txt splits on / into parts ending in abc.txt,
			// which is joined back onto the folder path before getBaseName.
			for (int i = 1; i <= length; i++) {
				String[] parts = AppUtil.splitByDelimiter(lines[i - 1], "/");
				// The list shows each note by its title, the file name without .txt.
				fileListView.add(AppUtil.getBaseName("/sdcard/WristNotes/noteplus/" + parts[parts.length - 1]));
			}
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
