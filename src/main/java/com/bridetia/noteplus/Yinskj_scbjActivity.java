/*
 * Shows the delete confirmation page: a 取消 action at the top, a two-line centred message, and a
 * rounded 删除 button held at the bottom. initData pads the page for the stored safe-area inset,
 * restyles the button and loads the saved private notes from Prefs into noteStore. bindListeners
 * then attaches a page-level return listener and the click listeners for both buttons.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_scbjActivity extends BaseActivity {

	  /**
	   * Each constructor call sets this static handle, and bindBackItem registers its listener
	   * through it.
	   */
	  public static Yinskj_scbjActivity instance;

    public Yinskj_scbjActivity() {
	instance = this;
    }

    public String noteTitle;
    public LinearBox rootRow;
    public LinearBox actionRow;
    public TextBox cancelButton;
    public TextBox messageLabel;
    public LinearBox deleteRow;
    public ButtonBox deleteButton;
    public NoteStore noteStore = new NoteStore();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutNode buildLayout() {
        RelativeBox root = new RelativeBox(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        rootRow = new LinearBox(this);
        root.addView((ContainerBox) rootRow);
        rootRow.getView().setId(2);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setGravity(1);
        rootRow.setHeight(-1);
        actionRow = new LinearBox(this);
        rootRow.addView((ContainerBox) actionRow);
        actionRow.getView().setId(12);
        actionRow.setWidth(-1);
        actionRow.setOrientation(0);
        actionRow.setGravity(16);
        actionRow.setHeight(-2);
        cancelButton = new TextBox(this);
        actionRow.addView(cancelButton);
        cancelButton.getView().setId(13);
        cancelButton.setText("取消");
        cancelButton.setMargin(7);
        cancelButton.setFont("Fonts/Bold.ttf");
        cancelButton.setTextSize(18);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-2);
        cancelButton.setClickable(true);
        cancelButton.setRippleEnabled(true);
        cancelButton.setHeight(-2);
        messageLabel = new TextBox(this);
        rootRow.addView(messageLabel);
        messageLabel.getView().setId(21);
        messageLabel.setMarginTop(10);
        messageLabel.setText("要删除Titile吗？");
        messageLabel.setMarginRight(5);
        messageLabel.setFont("Fonts/Regular.ttf");
        messageLabel.setTextSize(14);
        messageLabel.setTextColor("#FFFFFF");
        messageLabel.setWidth(-1);
        messageLabel.setMarginLeft(5);
        messageLabel.setMinLines(2);
        messageLabel.setMaxLines(2);
        messageLabel.setLines(2);
        messageLabel.setEllipsize(1);
        messageLabel.setGravity(17);
        // The message is kept to exactly two lines and centred with gravity 17.
        messageLabel.setHeight(-2);
        // The row fills the height left under the message, and gravity 81, Android's BOTTOM (80)
        // plus CENTER_HORIZONTAL (1), keeps the button at its bottom edge.
        deleteRow = new LinearBox(this);
        rootRow.addView((ContainerBox) deleteRow);
        deleteRow.getView().setId(24);
        deleteRow.setMarginTop(10);
        deleteRow.setMarginBottom(10);
        deleteRow.setMarginRight(5);
        deleteRow.setWidth(-1);
        deleteRow.setMarginLeft(5);
        deleteRow.setOrientation(1);
        deleteRow.setGravity(81);
        deleteRow.setHeight(-1);
        deleteButton = new ButtonBox(this);
        deleteRow.addView(deleteButton);
        deleteButton.getView().setId(25);
        deleteButton.setText("删除");
        deleteButton.setBackgroundColor("#222222");
        deleteButton.setFont("Fonts/Regular.ttf");
        deleteButton.setTextSize(14);
        deleteButton.setTextColor("#FFFFFF");
        deleteButton.setWidth(-1);
        deleteButton.setAllCaps(false);
        deleteButton.setCornerRadius(180);
        deleteButton.setHeight(-2);
        return root;
    }


	@Override
    public void initData() {
        super.initData();
        rootRow.setPaddingTop(Prefs.getInt("屏幕安全区域", 0));
        // Re-applies the radius 180 and the #222222 and #FFFFFF colours already set in
        // buildLayout; keep the two places matching when the style changes.
        ThemeUtil.applyButtonStyle(deleteButton, 180.0F, "#222222", "#FFFFFF");
        // Reads the notes JSON under 隐私笔记数据 into this page's own NoteStore, separate from the
        // stores held by the other pages.
        noteStore.loadJson(Prefs.getString("隐私笔记数据"));
    }

    public void bindBackItem() {
        instance.addListener(new ReturnListener(this));
    }

    public void bindCancelButton() {
        cancelButton.setOnClickListener(new CancelDeleteListener(this));
    }

    public void bindDeleteButton() {
        deleteButton.setOnClickListener(new DeleteConfirmListener(this));
    }

    @Override
    public void bindListeners() {
        // Binds the page-level return listener first, then the cancel and delete buttons.
        bindBackItem();
        bindCancelButton();
        bindDeleteButton();
    }
}
