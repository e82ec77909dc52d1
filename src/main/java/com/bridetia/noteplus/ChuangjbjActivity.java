/*
 * New-note editor page. buildLayout creates a header with a done label, above a white single-line
 * title field, a thin subtitle line and a grey multi-line content field. onPageStart applies
 * safe-area padding, sets the content field's input type, shows the keyboard and loads the notes
 * JSON from preferences into noteStore. initListeners binds back and save actions to the page
 * itself, and done and title actions to their own views. makeUniqueCopyName depends on that loaded
 * store to rename a title that already exists.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class ChuangjbjActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance.
	 */
	public static ChuangjbjActivity current;
	public String title;
	public LinearLayout rootLayout;
	public LinearLayout titleRow;
	public TextView doneButton;
	public LinearLayout bodyRow;
	public EditText titleInput;
	public TextView subtitleText;
	public EditText contentInput;

	/**
	 * Holds the notes loaded in onPageStart. makeUniqueCopyName checks titles against it, so it
	 * reflects preferences as of the last page start.
	 */
	public NoteStore noteStore = new NoteStore();
	public ChuangjbjActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.rootLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		this.contentInput.setInputType(131073);
		current.setKeyboardVisible(true);
		// Reloaded on each page start, so the title check sees notes saved by other pages in the
		// meantime.
		this.noteStore.load(Prefs.getString("笔记数据"));
	}
	public void bindBack() {
		// bindBack and bindSave both register through setOnAction on the page itself.
		current.setOnAction(new BackAction(this));
	}
	public void bindSave() {
		current.setOnAction(new SaveAction(this));
	}
	public void bindDone() {
		this.doneButton.setOnClick(new DoneAction(this));
	}
	public void bindTitle() {
		this.titleInput.setOnClick(new TitleAction(this));
	}
	/**
	 * Appends the copy suffix until the title is no longer in the store. For example, if A and
	 * A_副本 both exist, A becomes A_副本_副本. A title not found is left as is, and each pass rereads
	 * the field text.
	 */
	public void makeUniqueCopyName() {
		while (this.noteStore.exists(this.titleInput.getText())) {
			this.titleInput.setText(this.titleInput.getText() + "_副本");
		}
	}
	@Override
	public void initListeners() {
		bindBack();
		bindSave();
		bindDone();
		bindTitle();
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
		this.doneButton = new TextView(this);
		this.titleRow.addChild(this.doneButton);
		this.doneButton.getView().setId(13);
		this.doneButton.setText("完成");
		this.doneButton.setMaxLines(7);
		this.doneButton.setFont("Fonts/Bold.ttf");
		this.doneButton.setTextSize(18);
		this.doneButton.setTextColor("#FFFFFF");
		this.doneButton.setWidth(-2);
		this.doneButton.setBold(true);
		this.doneButton.setClickable(true);
		this.doneButton.setHeight(-2);
		this.bodyRow = new LinearLayout(this);
		this.rootLayout.addChild((View) this.bodyRow);
		this.bodyRow.getView().setId(2);
		this.bodyRow.setWidth(-1);
		this.bodyRow.setOrientation(1);
		this.bodyRow.setGravity(1);
		this.bodyRow.setHeight(-1);
		this.titleInput = new EditText(this);
		this.bodyRow.addChild(this.titleInput);
		this.titleInput.getView().setId(16);
		this.titleInput.setPadding(5);
		this.titleInput.setSingleLine(true);
		this.titleInput.setFocusable(true);
		this.titleInput.setTextColor("#000000");
		this.titleInput.setFont("Fonts/Bold.ttf");
		this.titleInput.setTextSize(16);
		this.titleInput.setBackground("#FFFFFF");
		this.titleInput.setWidth(-1);
		this.titleInput.setHint("标题*");
		this.titleInput.setHintColor("#999999");
		this.titleInput.setLines(1);
		this.titleInput.setEllipsize(1);
		this.titleInput.setMaxLines(1);
		this.titleInput.setMinLines(0);
		this.titleInput.setHeight(-2);
		this.subtitleText = new TextView(this);
		this.bodyRow.addChild(this.subtitleText);
		this.subtitleText.getView().setId(17);
		this.subtitleText.setMargin(3);
		this.subtitleText.setMarginEnd(3);
		this.subtitleText.setMarginStart(5);
		this.subtitleText.setHintColor("#888888");
		this.subtitleText.setWidth(-1);
		this.subtitleText.setMarginTop(5);
		// A height of 1 makes this a thin line between the two inputs.
		this.subtitleText.setHeight(1);
		this.contentInput = new EditText(this);
		this.bodyRow.addChild(this.contentInput);
		this.contentInput.getView().setId(18);
		this.contentInput.setPadding(5);
		this.contentInput.setSingleLine(false);
		this.contentInput.setFocusable(true);
		this.contentInput.setTextColor("#000000");
		this.contentInput.setFont("Fonts/Regular.ttf");
		this.contentInput.setTextSize(16);
		this.contentInput.setBackground("#F3F3F3");
		this.contentInput.setWidth(-1);
		this.contentInput.setHint("内容");
		this.contentInput.setHintColor("#999999");
		this.contentInput.setMinLines(0);
		this.contentInput.setGravity(51);
		this.contentInput.setHeight(-1);
		return layout;
	}
}
