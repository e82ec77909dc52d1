/*
 * Shows how to copy notes onto the watch: a clickable title over one block of instructions in a
 * scroll view. buildLayout creates the two views. initPage focuses the scroll view and applies the
 * square-screen margins. bindEvents runs last from BaseActivity.onCreate and wires the title to
 * CloseChuanswjAction and the page's keys to ChuanswjKeyListener.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ChuanswjActivity extends BaseActivity { // 传输文件说明页面

    /**
     * Set in the constructor, so it names the last instance built; CaidActivity builds one as a
     * field, so this may be that copy rather than the page on screen.
     */
    public static ChuanswjActivity instance; // 当前实例
    /**
     * Built together with this page, so ShannActivity's constructor runs even if the quick note
     * page is never opened.
     */
    public BaseActivity shannActivity = new ShannActivity(); // 快速笔记页面
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 说明文本

    public ChuanswjActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defers to BaseActivity.onCreate; no dataListener is set, so a "text" extra passed to
        // this page is ignored.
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
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 传输文件");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        hintView = new TextWrapper(this);
        bodyLayout.addChild(hintView);
        hintView.getTextView().setId(5);
        // This block is the last child, so its 25 bottom margin closes the body; the square layout
        // sets it to 0.
        hintView.setMarginBottom(25);
        hintView.setPadding(7);
        // The folder named here is the one the note list reads; a note's title is its file name.
        hintView.setText("1. 用数据线把手表连接到电脑\n2. 把 .txt 文件复制到手表的 /sdcard/WristNotes/noteplus 文件夹\n3. 回到主页刷新，文件名即笔记标题");
        hintView.setFillColor("#222222");
        hintView.setTextSize(16);
        hintView.setTextColor("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setRoundCorners();
        hintView.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new CloseChuanswjAction(this);
        // The side key (265) opens the quick note page.
        keyListener = new ChuanswjKeyListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        scrollLayout.requestFocus();
        // The square screen option drops the side padding and outer margins and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // Without this the 25 bottom margin from buildLayout would remain under the
            // instructions.
            hintView.setMarginBottom(0);
        }
    } // 初始化应用样式

}
