package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Full-text editor. The note path arrives as the page's text; AppUtil.accept keeps it in notePath,
 * shows the loading views and starts loadTimer, whose first tick loads the text and shows the
 * editor with its buttons.
 */
public class BianjwdActivity extends BaseActivity { // 编辑文档页面

    /**
     * Set by every constructor call, so it holds the most recently built instance, and that need
     * not be the page on screen.
     */
    public static BianjwdActivity instance; // 当前实例
    /**
     * Path of the note being edited (not a hint).
     */
    public String notePath; // 笔记路径
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    public TextWrapper loadingLabel; // 加载提示
    public SpinnerProgressItem loadingSpinner; // 加载进度圈
    public EditTextWrapper contentInput; // 正文编辑框
    public ButtonWrapper newlineButton; // 换行按钮
    public ButtonWrapper saveButton; // 保存按钮
    public RepeatingTimer loadTimer; // 加载定时器

    public BianjwdActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The root is fixed at 175 by 190. A width or height of -1 or -2 is Android's MATCH_PARENT
        // or WRAP_CONTENT.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // View ids must stay unique within the page, because Android saves and restores view
        // state, such as the editor's text, by id.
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
        titleView.setText("← 编辑全文");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        // The title is clickable so that BianjwdBackListener, bound in bindEvents, can take the
        // tap.
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        loadingLabel = new TextWrapper(this);
        bodyLayout.addChild(loadingLabel);
        loadingLabel.getTextView().setId(5);
        loadingLabel.setMarginBottom(7);
        loadingLabel.setText("正在加载…");
        loadingLabel.setTextSize(16);
        loadingLabel.setTextColor("#FFFFFF");
        loadingLabel.setWidth(-1);
        loadingLabel.setGravity(Gravity.CENTER);
        loadingLabel.setHeight(-2);
        loadingSpinner = new SpinnerProgressItem(this);
        bodyLayout.addChild(loadingSpinner);
        loadingSpinner.getProgressBar().setId(6);
        loadingSpinner.setWidth(-1);
        loadingSpinner.setHeight(-2);
        // Height -2 lets the editor grow with its text, and the outer scroll view then scrolls it.
        contentInput = new EditTextWrapper(this);
        bodyLayout.addChild(contentInput);
        contentInput.getEditText().setId(7);
        contentInput.setMarginBottom(7);
        contentInput.setPadding(5);
        contentInput.setBackgroundColor("#333333");
        contentInput.setTextSize(18);
        contentInput.setTextColor("#FFFFFF");
        contentInput.setWidth(-1);
        contentInput.setHint("正文");
        contentInput.setRoundCorners();
        contentInput.setHeight(-2);
        // newlineButton inserts a newline at the cursor; saveButton saves; the title goes back.
        // The names are the listeners': AppUtil.accept hides these two with the editor while
        // loading and BianjwdContentLoader shows them again.
        newlineButton = new ButtonWrapper(this);
        bodyLayout.addChild(newlineButton);
        newlineButton.getButton().setId(8);
        newlineButton.setMarginBottom(7);
        newlineButton.setText("换行");
        newlineButton.setBackgroundColor("#333333");
        newlineButton.setTextSize(16);
        newlineButton.setTextColor("#FFFFFF");
        newlineButton.setWidth(-1);
        newlineButton.setRoundCorners();
        newlineButton.setHeight(-2);
        saveButton = new ButtonWrapper(this);
        bodyLayout.addChild(saveButton);
        saveButton.getButton().setId(9);
        // The 25 bottom margin on the last button pairs with the title's 25 top margin. Square
        // mode sets both to 0.
        saveButton.setMarginBottom(25);
        saveButton.setText("保存");
        saveButton.setBackgroundColor("#FFF9CA43");
        saveButton.setTextSize(16);
        saveButton.setTextColor("#000000");
        saveButton.setWidth(-1);
        saveButton.setRoundCorners();
        saveButton.setHeight(-2);
        // The timer is added to the layout like a view. Its tick callback is set in bindEvents.
        loadTimer = new RepeatingTimer(this);
        bodyLayout.addChild(loadTimer);
        loadTimer.getView().setId(15);
        loadTimer.setWidth(-2);
        loadTimer.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // AppUtil.accept stores the path, shows the loading views and starts loadTimer.
        dataListener = new AppUtil(this);
        // This is bound before BaseActivity.onCreate hands over the text, so the tick callback is
        // in place before AppUtil.accept starts the timer.
        loadTimer.tickCallback = new BianjwdContentLoader(this);
        titleView.clickCallback = new BianjwdBackListener(this);
        newlineButton.clickCallback = new BianjwdNewlineInserter(this);
        saveButton.clickCallback = new BianjwdSaver(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The ripple base colours match the background colours set in buildLayout, so change them
        // together.
        AppUtil.applyRippleBackground(newlineButton, "#333333", "#ffffff");
        AppUtil.applyRippleBackground(saveButton, "#FFF9CA43", "#ffffff");
        // The square screen option drops the side padding and top margin and left-aligns the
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
