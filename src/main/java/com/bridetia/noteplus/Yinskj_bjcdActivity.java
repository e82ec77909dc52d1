/*
 * Builds a 175 by 190 action menu for a private note: a rounded list with four items (edit, move
 * out of private, share, delete) above a cancel button. The page itself, the cancel button and the
 * item clicks each get a listener class constructed with this activity. moveNoteOutOfPrivate does
 * the store work for one of these actions. It reloads both note stores from Prefs, moves the entry
 * by title, saves both stores, sets a restart flag and closes the page.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

public class Yinskj_bjcdActivity extends BaseActivity {
	
	public static Yinskj_bjcdActivity activityInstance;
	
	public LinearLayout rootLayout;
	public String noteTitle;
	public DividerView noteMenu;
	public Button cancelButton;
	
	public BaseActivity siblingActivityFirst = new Yinskj_scbjActivity();
	public BaseActivity siblingActivitySecond = new Yinskj_cjbjActivity();
	public NoteStore notesStore = new NoteStore();
	public NoteStore privateNotesStore = new NoteStore();
	
	public Yinskj_bjcdActivity() {
		activityInstance = Yinskj_bjcdActivity.this;
	}
	
	@Override
	public void refreshPage() {
		super.refreshPage();
		// Apply the saved screen safe-area inset
		rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		// Restyles the cancel button on every refresh with 30 and these two colours, after
		// buildLayout has given it a #333333 background.
		ThemeUtil.applyButtonStyle(cancelButton, 30.0F, "#222222", "#FFFFFF");
		noteMenu.refresh();
	}

	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder lb = new LayoutBuilder(this);

		lb.setBackgroundColor("#000000");
		lb.setWidth(0xAF);
		// 0xBE is 190, a fixed height, unlike the full-height settings pages.
		lb.setHeight(0xBE);

		rootLayout = new LinearLayout(this);
		lb.addView((LayoutWidget) rootLayout);
		rootLayout.getView().setId(2);
		rootLayout.setPadding(5);
		rootLayout.setWidth(LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(1);
		rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.setHeight(LayoutParams.MATCH_PARENT);

		noteMenu = new DividerView(this);
		rootLayout.addView(noteMenu);
		noteMenu.getView().setId(20);
		noteMenu.setBackgroundColor("#333333");
		noteMenu.setWidth(LayoutParams.MATCH_PARENT);
		noteMenu.setDividerHeight(1);
		noteMenu.setCornerRadius(30);
		// The items are given as one braced, comma-separated string, in the order edit, move out
		// of private, share, delete.
		noteMenu.setItems("{编辑,移出私密,分享,删除}");
		noteMenu.setHeight(LayoutParams.MATCH_PARENT);

		cancelButton = new Button(this);
		rootLayout.addView(cancelButton);
		cancelButton.getView().setId(22);
		cancelButton.setMarginTop(5);
		cancelButton.setText("取消");
		cancelButton.setBackgroundColor("#333333");
		cancelButton.setTextSize(16);
		cancelButton.setTextColor("#FFFFFF");
		cancelButton.setWidth(LayoutParams.MATCH_PARENT);
		cancelButton.setAllCaps(false);
		cancelButton.setRippleEnabled(true);
		cancelButton.setCornerRadius(30);
		cancelButton.setHeight(LayoutParams.WRAP_CONTENT);

		return lb;
	}


	public void bindSelf() {
		// activityInstance was set to this object by the constructor, so the listener is
		// registered on this same page.
		activityInstance.setPageListener(new NoteMenuPageListener(this));
	}

	public void bindCancelButton() {
		cancelButton.setOnClickListener(new NoteMenuCancelListener(this));
	}

	public void bindNoteMenu() {
		noteMenu.setOnItemClickListener(new NoteMenuItemListener(this));
	}

	// Moves a note from the private store back into the regular notes
	public void moveNoteOutOfPrivate(String title) {
		// Both stores are reloaded from Prefs on each call, so the move works on the latest saved
		// data rather than on anything the stores held before.
		notesStore.load(Prefs.getString("笔记数据"));
		privateNotesStore.load(Prefs.getString("隐私笔记数据"));
		// The put must come before the remove, because it reads the entry from the private store
		// under the same title.
		notesStore.put(title, privateNotesStore.get(title));
		privateNotesStore.remove(title);
		// Both stores are written back before the "是否重启" flag is set and the page closes, so
		// anything reading that flag finds the moved note already saved.
		Prefs.putString("笔记数据", notesStore.serialize());
		Prefs.putString("隐私笔记数据", privateNotesStore.serialize());
		Prefs.putBoolean("是否重启", true);
		closePage();
	}

	@Override
	public void initListeners() {
		this.bindSelf();
		this.bindCancelButton();
		this.bindNoteMenu();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

}
