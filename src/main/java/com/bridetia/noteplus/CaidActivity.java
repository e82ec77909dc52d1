/*
 * The menu page: a clickable title over six clickable rows, each leading to another part of the
 * app. buildLayout puts the title and rows in a vertical body inside a scroll view.
 * BaseActivity.onCreate then calls initPage, which gives every row a ripple background, focuses
 * the scroll view and reshapes the margins for square screens. Last it calls bindEvents, which
 * gives each row its click action and the page its key listener. The page fields hold one instance
 * of each page the menu can reach.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class CaidActivity extends BaseActivity { // 菜单页面

    /**
     * Set by the constructor, so it holds the last CaidActivity constructed, which need not be the
     * one on screen.
     */
    public static CaidActivity instance; // 当前实例
    /**
     * These objects are built together with the menu, not by Android; BaseActivity.openPage and
     * openPageWithName read only the class of the page they are given.
     */
    public BaseActivity xinjwdActivity = new XinjwdActivity(); // 新建笔记页面
    public BaseActivity sousPdfActivity = new SousPDFActivity(); // PDF列表页面
    /**
     * Building this runs ChuanswjActivity's constructor, which points ChuanswjActivity.instance at
     * this copy until another one is built.
     */
    public BaseActivity chuanswjActivity = new ChuanswjActivity(); // 传输文件页面
    public BaseActivity sheztmActivity = new SheztmActivity(); // 弹幕设置页面
    public BaseActivity gaojgnActivity = new GaojgnActivity(); // 高级功能页面
    public BaseActivity shezmmActivity = new ShezmmActivity(); // 设置密码页面
    public BaseActivity shurmmActivity = new ShurmmActivity(); // 输入密码页面
    public BaseActivity shannActivity = new ShannActivity(); // 快速笔记页面
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper newNoteRow; // 新建笔记
    private TextWrapper pdfRow; // 打开PDF
    private TextWrapper transferRow; // 传输文件
    private TextWrapper danmakuRow; // 弹幕模式
    private TextWrapper advancedRow; // 高级功能
    private TextWrapper privacyRow; // 隐私空间

    public CaidActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to BaseActivity.onCreate, which builds, styles and wires the page and passes
        // any "text" extra to dataListener; this page sets no dataListener, so such text is
        // ignored.
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        // The root has a fixed 175 by 190 size and a black background; the scroll view inside it
        // is what lets rows below that height be reached.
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
        // The title is clickable and bindEvents gives it CloseCaidAction; its 7 bottom margin is
        // the gap above the first row, which has no top margin of its own.
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 菜单");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        newNoteRow = new TextWrapper(this);
        bodyLayout.addChild(newNoteRow);
        newNoteRow.getTextView().setId(5);
        newNoteRow.setPadding(7);
        newNoteRow.setText("新建笔记");
        newNoteRow.setFillColor("#222222");
        newNoteRow.setTextSize(18);
        newNoteRow.setTextColor("#FFFFFF");
        newNoteRow.setWidth(-1);
        newNoteRow.enableClick();
        newNoteRow.setRoundCorners();
        newNoteRow.setMaxLines(1);
        newNoteRow.setGravity(Gravity.CENTER_VERTICAL);
        newNoteRow.setHeight(-2);
        pdfRow = new TextWrapper(this);
        bodyLayout.addChild(pdfRow);
        pdfRow.getTextView().setId(6);
        // Rows after the first are spaced 5 apart by their top margins; all rows share fill
        // #222222, padding 7 and a one-line limit.
        pdfRow.setMarginTop(5);
        pdfRow.setPadding(7);
        pdfRow.setText("打开PDF");
        pdfRow.setFillColor("#222222");
        pdfRow.setTextSize(18);
        pdfRow.setTextColor("#FFFFFF");
        pdfRow.setWidth(-1);
        pdfRow.enableClick();
        pdfRow.setRoundCorners();
        pdfRow.setMaxLines(1);
        pdfRow.setGravity(Gravity.CENTER_VERTICAL);
        pdfRow.setHeight(-2);
        transferRow = new TextWrapper(this);
        bodyLayout.addChild(transferRow);
        transferRow.getTextView().setId(7);
        transferRow.setMarginTop(5);
        transferRow.setPadding(7);
        transferRow.setText("传输文件");
        transferRow.setFillColor("#222222");
        transferRow.setTextSize(18);
        transferRow.setTextColor("#FFFFFF");
        transferRow.setWidth(-1);
        transferRow.enableClick();
        transferRow.setRoundCorners();
        transferRow.setMaxLines(1);
        transferRow.setGravity(Gravity.CENTER_VERTICAL);
        transferRow.setHeight(-2);
        danmakuRow = new TextWrapper(this);
        bodyLayout.addChild(danmakuRow);
        danmakuRow.getTextView().setId(8);
        danmakuRow.setMarginTop(5);
        danmakuRow.setPadding(7);
        danmakuRow.setText("弹幕模式");
        danmakuRow.setFillColor("#222222");
        danmakuRow.setTextSize(18);
        danmakuRow.setTextColor("#FFFFFF");
        danmakuRow.setWidth(-1);
        danmakuRow.enableClick();
        danmakuRow.setRoundCorners();
        danmakuRow.setMaxLines(1);
        danmakuRow.setGravity(Gravity.CENTER_VERTICAL);
        danmakuRow.setHeight(-2);
        advancedRow = new TextWrapper(this);
        bodyLayout.addChild(advancedRow);
        advancedRow.getTextView().setId(9);
        advancedRow.setMarginTop(5);
        advancedRow.setPadding(7);
        advancedRow.setText("高级功能");
        advancedRow.setFillColor("#222222");
        advancedRow.setTextSize(18);
        advancedRow.setTextColor("#FFFFFF");
        advancedRow.setWidth(-1);
        advancedRow.enableClick();
        advancedRow.setRoundCorners();
        advancedRow.setMaxLines(1);
        advancedRow.setGravity(Gravity.CENTER_VERTICAL);
        advancedRow.setHeight(-2);
        privacyRow = new TextWrapper(this);
        bodyLayout.addChild(privacyRow);
        privacyRow.getTextView().setId(10);
        privacyRow.setMarginTop(5);
        // The last row carries the 25 bottom margin that closes the body, matching the title's 25
        // top margin; the square layout zeroes it.
        privacyRow.setMarginBottom(25);
        privacyRow.setPadding(7);
        privacyRow.setText("隐私空间");
        privacyRow.setFillColor("#222222");
        privacyRow.setTextSize(18);
        privacyRow.setTextColor("#FFFFFF");
        privacyRow.setWidth(-1);
        privacyRow.enableClick();
        privacyRow.setRoundCorners();
        privacyRow.setMaxLines(1);
        privacyRow.setGravity(Gravity.CENTER_VERTICAL);
        privacyRow.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // BaseActivity.onCreate calls bindEvents after buildLayout has created these views, so
        // none of them is null here.
        titleView.clickCallback = new CloseCaidAction(this);
        newNoteRow.clickCallback = new OpenNewNoteAction(this);
        pdfRow.clickCallback = new OpenPdfListAction(this);
        transferRow.clickCallback = new OpenTransferAction(this);
        danmakuRow.clickCallback = new OpenDanmakuAction(this);
        advancedRow.clickCallback = new OpenAdvancedAction(this);
        privacyRow.clickCallback = new PasswordGateAction(this);
        // The side key (265) opens the quick note page.
        keyListener = new MenuKeyListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Each ripple's first colour repeats the #222222 fill that buildLayout gave the row.
        AppUtil.applyRippleBackground(newNoteRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(pdfRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(transferRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(danmakuRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(advancedRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(privacyRow, "#222222", "#ffffff");
        scrollLayout.requestFocus();
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // Zeroed because otherwise the 25 bottom margin from buildLayout would stay under the
            // last row.
            privacyRow.setMarginBottom(0);
        }
    } // 初始化应用样式

}
