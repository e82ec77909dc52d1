/*
 * Page for writing a new note: a clickable back title, a single-line title input, a content input,
 * and a row with a newline button and a save button. buildLayout creates the views. bindEvents
 * attaches XinjwdBackListener, XinjwdInsertNewlineListener and XinjwdSaveNoteListener, each given
 * this page. initPage adds ripple backgrounds and applies the square-screen layout. The two inputs
 * are public fields, so the listeners holding this page can reach them.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class XinjwdActivity extends BaseActivity { // 新建笔记页面

    /**
     * Overwritten by every constructor call, so it refers to the most recently created page.
     */
    public static XinjwdActivity instance; // 当前实例
    /**
     * Public, unlike the layout containers, because code outside this class works with its text.
     */
    public EditTextWrapper titleInput; // 标题输入框
    public EditTextWrapper contentInput; // 内容输入框
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private LinearContainer buttonRow; // 按钮行
    private ButtonWrapper newlineButton; // 换行按钮
    private ButtonWrapper saveButton; // 保存按钮

    public XinjwdActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The fixed 175 by 190 root holds a scroll view, so a long note body can scroll instead of
        // being cut off.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // Ids repeat those on other pages and only distinguish views within this one.
        scrollLayout.getScrollView().setId(2);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
        bodyLayout.setPaddingRight(25);
        bodyLayout.setWidth(-1);
        bodyLayout.setPaddingLeft(25);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setHeight(-1);
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 新建笔记");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        titleInput = new EditTextWrapper(this);
        bodyLayout.addChild(titleInput);
        titleInput.getEditText().setId(5);
        titleInput.setMarginBottom(7);
        titleInput.setPadding(5);
        titleInput.setFillColor("#333333");
        titleInput.setTextSize(18);
        titleInput.setTextColor("#FFFFFF");
        titleInput.setWidth(-1);
        // The title becomes the file name, so it is kept on one line.
        titleInput.setSingleLineMode(true);
        titleInput.setHint("标题");
        titleInput.setHintColor("#FFFFFF");
        titleInput.setRoundCorners();
        titleInput.setHeight(-2);
        // Unlike titleInput, no single-line mode is set here, so the content input can hold
        // several lines.
        contentInput = new EditTextWrapper(this);
        bodyLayout.addChild(contentInput);
        contentInput.getEditText().setId(6);
        contentInput.setMarginBottom(7);
        contentInput.setPadding(5);
        contentInput.setFillColor("#333333");
        contentInput.setTextSize(18);
        contentInput.setTextColor("#FFFFFF");
        contentInput.setWidth(-1);
        contentInput.setHint("内容");
        contentInput.setHintColor("#FFFFFF");
        contentInput.setRoundCorners();
        contentInput.setHeight(-2);
        // The horizontal row holds both buttons; its bottom margin of 25 is the page's bottom
        // spacing and is cleared on square screens.
        buttonRow = new LinearContainer(this);
        bodyLayout.addChild(buttonRow);
        buttonRow.getLinearLayout().setId(7);
        buttonRow.setMarginBottom(25);
        buttonRow.setWidth(-1);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setHeight(-2);
        newlineButton = new ButtonWrapper(this);
        buttonRow.addChild(newlineButton);
        newlineButton.getButton().setId(8);
        newlineButton.setMarginRight(5);
        newlineButton.setText("换行");
        newlineButton.setFillColor("#333333");
        newlineButton.setTextSize(16);
        newlineButton.setTextColor("#FFFFFF");
        // A width of 0 with weight 1 on both buttons splits the row evenly: each gets half of the
        // width left after the newline button's right margin of 5.
        newlineButton.setWidth(0);
        newlineButton.setWeight(1);
        newlineButton.setRoundCorners();
        newlineButton.setHeight(-2);
        saveButton = new ButtonWrapper(this);
        buttonRow.addChild(saveButton);
        saveButton.getButton().setId(9);
        saveButton.setText("保存");
        // The save button uses the title's accent colour with black text, setting it apart from
        // the grey newline button.
        saveButton.setFillColor("#FFF9CA43");
        saveButton.setTextSize(16);
        saveButton.setTextColor("#000000");
        saveButton.setWidth(0);
        saveButton.setWeight(1);
        saveButton.setRoundCorners();
        saveButton.setHeight(-2);
        return root;
    } // 构建页面布局

    /**
     * Must run after buildLayout, since it dereferences all three clickable views; run earlier, it
     * throws a NullPointerException.
     */
    @Override
    public final void bindEvents() {
        titleView.clickCallback = new XinjwdBackListener(this);
        newlineButton.clickCallback = new XinjwdInsertNewlineListener(this);
        saveButton.clickCallback = new XinjwdSaveNoteListener(this);
    } // 初始化绑定事件

    /**
     * The base setup runs before the ripples and the square-screen changes.
     */
    @Override
    public final void initPage() {
        super.initPage();
        // The fill colour passed in matches each button's fill from buildLayout, so the ripple
        // keeps the button's look and adds a white press effect.
        AppUtil.applyRippleBackground(newlineButton, "#333333", "#ffffff");
        AppUtil.applyRippleBackground(saveButton, "#FFF9CA43", "#ffffff");
        // The square screen option drops the side padding and outer margins and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // Clearing the row's bottom margin removes the last outer spacing on square screens.
            buttonRow.setMarginBottom(0);
        }
    } // 初始化应用样式

}
