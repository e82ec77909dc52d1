package com.bridetia.noteplus;

import android.os.Bundle;

/**
 * Full-text editor. The note path arrives as the page's text; AppUtil.accept keeps it in hintText,
 * shows the loading views and starts bottomBar, whose first tick loads the text and shows the
 * editor with its buttons.
 */
public class BianjwdActivity extends BaseActivity { // 编辑文档页面

    public static BianjwdActivity instance; // 当前实例
    /**
     * Path of the note being edited (not a hint).
     */
    public String hintText; // 笔记路径
    private ScrollViewWrapper topBar; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    public TextWrapper loadingLabel; // 加载提示
    public SpinnerProgressItem contentView; // 加载进度圈
    public EditTextWrapper editButton; // 正文编辑框
    public ButtonWrapper closeButton; // 换行按钮
    public ButtonWrapper confirmButton; // 保存按钮
    public RepeatingTimer bottomBar; // 加载定时器

    public BianjwdActivity() {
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
        topBar = new ScrollViewWrapper(this);
        root.addChild(topBar);
        topBar.getScrollView().setId(2);
        topBar.setWidth(-1);
        topBar.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        topBar.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
        bodyLayout.setPaddingRight(25);
        bodyLayout.setWidth(-1);
        bodyLayout.setPaddingLeft(25);
        bodyLayout.setOrientation2(1);
        bodyLayout.setHeight(-1);
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText2("← 编辑全文");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize2(19);
        titleView.setTextColor2("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines2(1);
        titleView.setGravity2(17);
        titleView.setHeight(-2);
        loadingLabel = new TextWrapper(this);
        bodyLayout.addChild(loadingLabel);
        loadingLabel.getTextView().setId(5);
        loadingLabel.setMarginBottom(7);
        loadingLabel.setText2("正在加载…");
        loadingLabel.setTextSize2(16);
        loadingLabel.setTextColor2("#FFFFFF");
        loadingLabel.setWidth(-1);
        loadingLabel.setGravity2(17);
        loadingLabel.setHeight(-2);
        contentView = new SpinnerProgressItem(this);
        bodyLayout.addChild(contentView);
        contentView.getProgressBar().setId(6);
        contentView.setWidth(-1);
        contentView.setHeight(-2);
        editButton = new EditTextWrapper(this);
        bodyLayout.addChild(editButton);
        editButton.getEditText().setId(7);
        editButton.setMarginBottom(7);
        editButton.setPadding(5);
        editButton.setBackgroundColor("#333333");
        editButton.setTextSize2(18);
        editButton.setTextColor2("#FFFFFF");
        editButton.setWidth(-1);
        editButton.setHint2("正文");
        editButton.setRoundCorners();
        editButton.setHeight(-2);
        // closeButton inserts a newline at the cursor; confirmButton saves; the title goes back.
        // The names are the listeners': AppUtil.accept hides these two with the editor while
        // loading and BianjwdSaveStateListener shows them again.
        closeButton = new ButtonWrapper(this);
        bodyLayout.addChild(closeButton);
        closeButton.getButton().setId(8);
        closeButton.setMarginBottom(7);
        closeButton.setText2("换行");
        closeButton.setBackgroundColor("#333333");
        closeButton.setTextSize2(16);
        closeButton.setTextColor2("#FFFFFF");
        closeButton.setWidth(-1);
        closeButton.setRoundCorners();
        closeButton.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(9);
        confirmButton.setMarginBottom(25);
        confirmButton.setText2("保存");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize2(16);
        confirmButton.setTextColor2("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        bottomBar = new RepeatingTimer(this);
        bodyLayout.addChild(bottomBar);
        bottomBar.getView().setId(15);
        bottomBar.setWidth(-2);
        bottomBar.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // AppUtil.accept stores the path, shows the loading views and starts bottomBar.
        dataListener = new AppUtil(this);
        bottomBar.tickCallback = new BianjwdSaveStateListener(this);
        titleView.clickCallback = new BianjwdBackListener(this);
        closeButton.clickCallback = new BianjwdUndoAppender(this);
        confirmButton.clickCallback = new BianjwdSaver(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.applyRippleBackground(closeButton, "#333333", "#ffffff");
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity2(3);
            titleView.setMarginLeft(7);
            confirmButton.setMarginBottom(0);
        }
    } // 初始化应用样式

}
