/*
 * Runs the note-creation editor: a 完成 action, a single-line title input, a thin grey rule and a
 * multi-line content input that fills the rest of the page. initData sets the content input type,
 * asks for the keyboard and loads the stored private notes from Prefs into noteStore.
 * makeUniqueTitle then checks the title against those notes. bindListeners attaches the finish,
 * title-input and two page-level listeners.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_cjbjActivity extends BaseActivity {

	  /**
	   * Each constructor call sets this; Yinskj_bjlbActivity also constructs one of these as a
	   * field, which updates this value too.
	   */
	  public static Yinskj_cjbjActivity instance;

    public Yinskj_cjbjActivity() {
	instance = this;
    }

    public LinearBox headerRow;
    public LinearBox actionRow;
    public TextBox finishButton;
    public LinearBox editorRow;
    public EditBox titleInput;
    public TextBox titleLabel;
    public EditBox contentInput;
    public NoteStore noteStore = new NoteStore();
    public String title;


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
        headerRow = new LinearBox(this);
        root.addView((ContainerBox) headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(1);
        headerRow.setGravity(1);
        headerRow.setHeight(-1);
        actionRow = new LinearBox(this);
        headerRow.addView((ContainerBox) actionRow);
        actionRow.getView().setId(12);
        actionRow.setWidth(-1);
        actionRow.setOrientation(0);
        actionRow.setGravity(16);
        actionRow.setHeight(-2);
        finishButton = new TextBox(this);
        actionRow.addView(finishButton);
        finishButton.getView().setId(13);
        finishButton.setText("完成");
        finishButton.setMargin(7);
        finishButton.setFont("Fonts/Bold.ttf");
        finishButton.setTextSize(18);
        finishButton.setTextColor("#FFFFFF");
        finishButton.setWidth(-2);
        finishButton.setClickable(true);
        finishButton.setRippleEnabled(true);
        finishButton.setHeight(-2);
        editorRow = new LinearBox(this);
        headerRow.addView((ContainerBox) editorRow);
        editorRow.getView().setId(2);
        editorRow.setWidth(-1);
        editorRow.setOrientation(1);
        editorRow.setGravity(1);
        editorRow.setHeight(-1);
        // The title input takes focus automatically and is limited to one line; the content input
        // below does not auto-focus.
        titleInput = new EditBox(this);
        editorRow.addView(titleInput);
        titleInput.getView().setId(16);
        titleInput.setPadding(5);
        titleInput.setSingleLine(true);
        titleInput.setAutoFocus(true);
        titleInput.setBackgroundColor("#000000");
        titleInput.setFont("Fonts/Bold.ttf");
        titleInput.setTextSize(16);
        titleInput.setTextColor("#FFFFFF");
        titleInput.setWidth(-1);
        titleInput.setHint("标题*");
        titleInput.setHintColor("#999999");
        titleInput.setMinLines(1);
        titleInput.setMaxLines(1);
        titleInput.setLines(1);
        titleInput.setEllipsize(0);
        titleInput.setHeight(-2);
        // Carries no text: it is a full-width grey bar one unit high that separates the two
        // inputs.
        titleLabel = new TextBox(this);
        editorRow.addView(titleLabel);
        titleLabel.getView().setId(17);
        titleLabel.setMarginTop(3);
        titleLabel.setMarginBottom(3);
        titleLabel.setMarginRight(5);
        titleLabel.setBackgroundColor("#888888");
        titleLabel.setWidth(-1);
        titleLabel.setMarginLeft(5);
        titleLabel.setHeight(1);
        contentInput = new EditBox(this);
        editorRow.addView(contentInput);
        contentInput.getView().setId(18);
        contentInput.setPadding(5);
        contentInput.setSingleLine(false);
        contentInput.setAutoFocus(false);
        contentInput.setBackgroundColor("#000000");
        contentInput.setFont("Fonts/Regular.ttf");
        contentInput.setTextSize(16);
        contentInput.setTextColor("#F3F3F3");
        contentInput.setWidth(-1);
        contentInput.setHint("内容");
        contentInput.setHintColor("#999999");
        contentInput.setEllipsize(0);
        // Gravity 51 is Android's TOP (48) plus LEFT (3), so text starts at the upper-left of this
        // input, which fills the remaining height.
        contentInput.setGravity(51);
        contentInput.setHeight(-1);
        return root;
    }

	@Override
    public void initData() {
        super.initData();
        headerRow.setPaddingTop(Prefs.getInt("屏幕安全区域", 0));
        // Multi-line text input
        contentInput.setInputType(131073);
        // Shows the soft keyboard on open, to go with the auto-focused title input.
        instance.setKeyboardVisible(true);
        // Loads the notes JSON saved under 隐私笔记数据 so makeUniqueTitle can test titles against it.
        noteStore.loadJson(Prefs.getString("隐私笔记数据"));
    }

    public void bindSaveItem() {
        instance.addListener(new SaveTitleListener(this));
    }

    public void bindCancelItem() {
        instance.addListener(new CancelEditListener(this));
    }

    public void bindFinishButton() {
        finishButton.setOnClickListener(new FinishNoteListener(this));
    }

    public void bindTitleInput() {
        titleInput.setListener(new TitleInputListener(this));
    }


    // Appends a copy suffix until no stored note has the same title
    public void makeUniqueTitle() {
        // Example: with "a" and "a_副本" already stored, input "a" becomes "a_副本" and then
        // "a_副本_副本", where the loop stops. The text in titleInput changes in place, and noteStore
        // must already have been loaded by initData.
        while ((noteStore.containsKey(titleInput.getText()))) {
            titleInput.setText((titleInput.getText() + "_副本"));
        }
    }

    @Override
    public void bindListeners() {
        bindSaveItem();
        bindCancelItem();
        bindFinishButton();
        bindTitleInput();
    }
}
