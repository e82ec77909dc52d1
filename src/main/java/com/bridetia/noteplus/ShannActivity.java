/*
 * Builds a black page holding a scroll container whose column stacks a clickable title, a rounded
 * text input and a yellow save button. bindEvents wires the title to ShannFinisher, the button to
 * ShannNoteSaver and the resume listener to ShannRefresher. initPage then lays a ripple on the
 * button, focuses the input and applies the 方形 layout. contentInput is the one public view, so
 * other classes can read the note from it.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShannActivity extends BaseActivity { // 快速笔记页面

    /**
     * Set by each constructor call to the page just built.
     */
    public static ShannActivity instance; // 当前实例
    /**
     * Public, unlike the other views, so code outside the page can reach the note text.
     */
    public EditTextWrapper contentInput; // 笔记内容输入框
    /**
     * Holds the column and fills the root, so it is the scroll container, not the column, that is
     * bounded by the 175 by 190 page.
     */
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private ButtonWrapper saveButton; // 保存按钮

    public ShannActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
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
        // This top margin of 25, the side paddings of 25 and the save button's bottom margin of 25
        // are what the 方形 branch of initPage sets to 0.
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 快速笔记");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        contentInput = new EditTextWrapper(this);
        bodyLayout.addChild(contentInput);
        contentInput.getEditText().setId(5);
        contentInput.setMarginBottom(7);
        contentInput.setPadding(5);
        contentInput.setFillColor("#333333");
        contentInput.setTextSize(18);
        contentInput.setTextColor("#FFFFFF");
        contentInput.setWidth(-1);
        // Hint and typed text are both white on the #333333 fill.
        contentInput.setHint("记点什么");
        contentInput.setHintColor("#FFFFFF");
        contentInput.setRoundCorners();
        contentInput.setHeight(-2);
        saveButton = new ButtonWrapper(this);
        bodyLayout.addChild(saveButton);
        saveButton.getButton().setId(6);
        saveButton.setMarginBottom(25);
        saveButton.setText("保存");
        saveButton.setFillColor("#FFF9CA43");
        saveButton.setTextSize(16);
        saveButton.setTextColor("#000000");
        saveButton.setWidth(-1);
        saveButton.setRoundCorners();
        saveButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new ShannFinisher(this);
        saveButton.clickCallback = new ShannNoteSaver(this);
        // Each time the page comes back the keyboard opens again on the input; the text stays.
        resumeListener = new ShannRefresher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The ripple base #FFF9CA43 repeats the fill set on the button in buildLayout, so a new
        // button colour has to be changed in both places.
        AppUtil.applyRippleBackground(saveButton, "#FFF9CA43", "#ffffff");
        // The keyboard shown on resume needs the input to hold the focus.
        contentInput.requestFocus();
        // The square screen option drops the side padding and outer margins and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            saveButton.setMarginBottom(0);
        }
    } // 初始化应用样式

}
