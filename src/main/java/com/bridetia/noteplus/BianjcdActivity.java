/*
 * Shows an action menu for one note. buildLayout builds a vertical list of four labels with a
 * cancel button under it. onPageStart applies the stored safe-area padding, styles the button and
 * refreshes the list. initListeners attaches an edit action to the page itself, a private action
 * to the cancel button and a share action to the list. saveNote moves a note between two JSON
 * stores kept in preferences and then restarts the page.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class BianjcdActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance. That
	 * includes instances created as field values of other pages.
	 */
	public static BianjcdActivity current;
	public String title;
	public LinearLayout menuLayout;
	public DividerView menuText;
	public Button cancelButton;

	/**
	 * Constructing these pages here also reassigns each of their own static current fields.
	 */
	public BaseActivity editActivity = new ShancbjActivity();
	public BaseActivity createActivity = new ChuangjbjActivity();
	public BaseActivity exportActivity = new Daoc_dsjActivity();

	public NoteStore noteStore = new NoteStore();
	public NoteStore privateNoteStore = new NoteStore();
	public BianjcdActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.menuLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		ThemeUtil.applyStyle(this.cancelButton, 30.0f, "#222222", "#FFFFFF");
		this.menuText.refresh();
	}
	public void startEdit() {
		current.setOnAction(new EditAction(this));
	}
	public void startPrivate() {
		this.cancelButton.setOnClick(new PrivateAction(this));
	}
	public void startShare() {
		this.menuText.setOnClick(new ShareAction(this));
	}
	// Moves the named note from the normal store into the private store, then restarts
	public void saveNote(String name) {
		// Both stores are reloaded from preferences first, so the move works on the latest saved
		// data and not on earlier in-memory state.
		this.noteStore.load(Prefs.getString("笔记数据"));
		this.privateNoteStore.load(Prefs.getString("隐私笔记数据"));
		// The note is copied before remove runs; once removed, readNote could no longer find it in
		// the normal store.
		this.privateNoteStore.writeNote(name, this.noteStore.readNote(name));
		this.noteStore.remove(name);
		// Both stores are written back before the restart flag is set and restart is called, so
		// the restarted page reads the moved note.
		Prefs.putString("笔记数据", this.noteStore.toJson());
		Prefs.putString("隐私笔记数据", this.privateNoteStore.toJson());
		Prefs.putBoolean("是否重启", true);
		restart();
	}
	@Override
	public void initListeners() {
		// Each start method binds a different source: the page, the cancel button and the list
		// view.
		startEdit();
		startPrivate();
		startShare();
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
		layout.setHeight(190);
		this.menuLayout = new LinearLayout(this);
		layout.addChild((View) this.menuLayout);
		this.menuLayout.getView().setId(2);
		this.menuLayout.setPadding(5);
		this.menuLayout.setWidth(-1);
		this.menuLayout.setOrientation(1);
		this.menuLayout.setGravity(1);
		this.menuLayout.setHeight(-1);
		this.menuText = new DividerView(this);
		this.menuLayout.addChild(this.menuText);
		this.menuText.getView().setId(20);
		this.menuText.setTextColor("#333333");
		this.menuText.setWidth(-1);
		this.menuText.setItemGap(1);
		this.menuText.setItemHeight(30);
		// The four labels are passed as one brace-wrapped, comma-separated string.
		this.menuText.setItems("{编辑,设为私密,分享,删除}");
		this.menuText.setHeight(-1);
		this.cancelButton = new Button(this);
		this.menuLayout.addChild(this.cancelButton);
		this.cancelButton.getView().setId(22);
		this.cancelButton.setMargin(5);
		this.cancelButton.setText("取消");
		this.cancelButton.setBackground("#333333");
		this.cancelButton.setTextSize(16);
		this.cancelButton.setTextColor("#FFFFFF");
		this.cancelButton.setWidth(-1);
		this.cancelButton.setEnabled(true);
		this.cancelButton.setClickable(true);
		this.cancelButton.setRadius(30);
		this.cancelButton.setHeight(-2);
		return layout;
	}
}
