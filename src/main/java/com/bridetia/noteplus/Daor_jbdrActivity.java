/*
 * Lists legacy notes for migration. onPageStart loads the notes JSON from preferences and clears
 * noteList. It then walks the legacy folder under StoragePaths.rootDir, adding the text of each
 * .txt file found at any depth as a list item, and refreshes the list. importFromDirectory also
 * sets the hint text and stops the list's loading state in three cases: the folder is missing, the
 * folder has no .txt files, or an exception occurs during the walk. initListeners binds a done
 * action to the header label and a select action to the list.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class Daor_jbdrActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance.
	 */
	public static Daor_jbdrActivity current;
	public LinearLayout rootLayout;
	public LinearLayout titleRow;
	public TextView doneLabel;
	public LinearLayout selectRow;
	public TextView hintText;
	public DividerView noteList;

	/**
	 * Loaded in onPageStart; the directory walk neither reads nor writes it.
	 */
	public NoteStore noteStore = new NoteStore();
	public Daor_jbdrActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		this.noteStore.load(Prefs.getString("笔记数据"));
		// The list is cleared once here, before the recursive importFromDirectory walk.
		this.noteList.clear();
		importFromDirectory(StoragePaths.rootDir + "/Acme/noteplus/");
		this.noteList.refresh();
	}
	public void bindBack() {
		this.doneLabel.setOnClick(new ImportDoneAction(this));
	}
	public void bindSelect() {
		this.noteList.setOnClick(new SelectAction(this));
	}
	/**
	 * Directories recurse, .txt files are read whole and added as items, and other files are
	 * skipped. For example, root/a.txt and root/sub/b.txt give two items, in the order listFiles
	 * returns the entries.
	 */
	public void importFromDirectory(String path) {
		try {
			if (FileUtil.exists(path)) {
				String[] items = FileUtil.listFiles(path);
				for (int i = 0; i < items.length; i++) {
					if (FileUtil.isDirectory(items[i])) {
						// The recursive call appends to noteList, keeping items found in earlier siblings.
						importFromDirectory(items[i]);
					} else if (items[i].endsWith(".txt")) {
						String text = FileUtil.readText(items[i]);
						this.noteList.addItem(text);
					}
				}
				// Zero items after the top-level walk means the folder exists but has no .txt files,
				// which is reported as everything already migrated.
				if (this.noteList.count() == 0 && path.equals(StoragePaths.rootDir + "/Acme/noteplus/")) {
					this.noteList.setLoading(false);
					this.hintText.setText("无需迁移：此手表上的所有旧版笔记均已迁移。");
				}
			} else {
				// A missing folder stops loading and reports that there are no legacy notes to
				// migrate.
				this.noteList.setLoading(false);
				this.hintText.setText("无需迁移：此手表上没有旧版笔记或Acme笔记应用程序为全新安装。");
			}
		} catch (Exception e) {
			this.noteList.setLoading(false);
			this.hintText.setText("无法迁移：由于Android系统限制，此手表不支持旧版笔记自动迁移功能。如需手动迁移，请前往 https://support.acme.example/type=noteplus 查看教程。");
		}
	}
	@Override
	public void initListeners() {
		// Each bind targets a different view: the done label and the list.
		bindBack();
		bindSelect();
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
		this.rootLayout.getView().setId(2);
		this.rootLayout.setWidth(-1);
		this.rootLayout.setOrientation(1);
		this.rootLayout.setGravity(1);
		this.rootLayout.setHeight(-1);
		this.titleRow = new LinearLayout(this);
		this.rootLayout.addChild((View) this.titleRow);
		this.titleRow.getView().setId(12);
		this.titleRow.setWidth(-1);
		this.titleRow.setOrientation(0);
		this.titleRow.setGravity(16);
		this.titleRow.setHeight(-2);
		this.doneLabel = new TextView(this);
		this.titleRow.addChild(this.doneLabel);
		this.doneLabel.getView().setId(13);
		this.doneLabel.setText("完成");
		this.doneLabel.setMaxLines(7);
		this.doneLabel.setFont("Fonts/Bold.ttf");
		this.doneLabel.setTextSize(18);
		this.doneLabel.setTextColor("#FFFFFF");
		this.doneLabel.setWidth(-2);
		this.doneLabel.setBold(true);
		this.doneLabel.setClickable(true);
		this.doneLabel.setHeight(-2);
		this.selectRow = new LinearLayout(this);
		this.rootLayout.addChild((View) this.selectRow);
		this.selectRow.getView().setId(27);
		this.selectRow.setMarginStart(5);
		this.selectRow.setWidth(-1);
		this.selectRow.setMarginTop(5);
		this.selectRow.setOrientation(1);
		this.selectRow.setGravity(1);
		this.selectRow.setHeight(-1);
		this.hintText = new TextView(this);
		this.selectRow.addChild(this.hintText);
		this.hintText.getView().setId(10);
		this.hintText.setMargin(5);
		this.hintText.setMarginEnd(5);
		this.hintText.setText("选择要导入的旧版笔记：");
		this.hintText.setFont("Fonts/Regular.ttf");
		this.hintText.setTextSize(14);
		this.hintText.setTextColor("#FFFFFF");
		this.hintText.setWidth(-1);
		this.hintText.setSelectable(true);
		this.hintText.setHeight(-2);
		this.noteList = new DividerView(this);
		this.selectRow.addChild(this.noteList);
		this.noteList.getView().setId(6);
		this.noteList.setBackground("#F3F3F3");
		this.noteList.setThickness(2);
		this.noteList.setWidth(-1);
		this.noteList.setHeight(-1);
		return layout;
	}
}
