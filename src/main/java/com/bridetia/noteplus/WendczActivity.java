/*
 * Builds a scrollable list of six action rows for one note, 190 high and under a title that cannot
 * be clicked. It binds each row to its own opener class, which receives this page. bindEvents
 * installs WendczPathSetter as dataListener, and openers such as WendczAdvancedEditOpener read
 * notePath when clicked, so it must hold the path by then. Six target pages are constructed with
 * every WendczActivity and kept in public fields that the openers can reach. buildLayout must run
 * before bindEvents and initPage, which use the views it assigns.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WendczActivity extends BaseActivity { // 文档操作页面

    /**
     * Set by the only constructor, so it refers to the most recently constructed page.
     */
    public static WendczActivity instance; // 当前实例
    /**
     * All six pages below are new objects for each WendczActivity and are built before the
     * constructor body runs.
     */
    public BaseActivity shannPage = new ShannActivity(); // 快速笔记页面
    public BaseActivity wendsxPage = new WendsxActivity(); // 文档属性页面
    public BaseActivity erwmscPage = new ErwmscActivity(); // 二维码页面
    public BaseActivity shancdhkPage = new ShancdhkActivity(); // 删除对话框页面
    public BaseActivity gaojbjxxPage = new GaojbjxxActivity(); // 高级编辑页面
    public BaseActivity zhongmmwdPage = new ZhongmmwdActivity(); // 重命名页面
    /**
     * Path of the long-pressed note, passed in by the main window.
     */
    public String notePath; // 笔记路径
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper propertiesRow; // 文档属性
    private TextWrapper qrRow; // 二维码
    private TextWrapper renameRow; // 重命名
    private TextWrapper advancedRow; // 高级编辑
    private TextWrapper privacyRow; // 设为私密
    private TextWrapper deleteRow; // 删除

    public WendczActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    /**
     * Builds the views from top to bottom, and each one is added to its parent before its id and
     * sizes are set.
     */
    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // The height is fixed at 190, not -1 as in ShurmmActivity.
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // The scroll view takes id 2 and the body id 1, and ids 4 to 10 follow for the title and
        // the six rows, with 3 unused.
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
        // No listener closes this page from its title, so the title is a plain label.
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("文档操作");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        // The first row has no top margin because the title's bottom margin of 7 separates them,
        // and the rows after it use 5.
        propertiesRow = new TextWrapper(this);
        bodyLayout.addChild(propertiesRow);
        propertiesRow.getTextView().setId(5);
        propertiesRow.setPadding(7);
        propertiesRow.setText("文档属性");
        propertiesRow.setFillColor("#222222");
        propertiesRow.setTextSize(18);
        propertiesRow.setTextColor("#FFFFFF");
        propertiesRow.setWidth(-1);
        propertiesRow.enableClick();
        propertiesRow.setRoundCorners();
        propertiesRow.setMaxLines(1);
        // Rows are centred only vertically, unlike the title, which is fully centred.
        propertiesRow.setGravity(Gravity.CENTER_VERTICAL);
        propertiesRow.setHeight(-2);
        qrRow = new TextWrapper(this);
        bodyLayout.addChild(qrRow);
        qrRow.getTextView().setId(6);
        qrRow.setMarginTop(5);
        qrRow.setPadding(7);
        qrRow.setText("二维码导出");
        qrRow.setFillColor("#222222");
        qrRow.setTextSize(18);
        qrRow.setTextColor("#FFFFFF");
        qrRow.setWidth(-1);
        qrRow.enableClick();
        qrRow.setRoundCorners();
        qrRow.setMaxLines(1);
        qrRow.setGravity(Gravity.CENTER_VERTICAL);
        qrRow.setHeight(-2);
        renameRow = new TextWrapper(this);
        bodyLayout.addChild(renameRow);
        renameRow.getTextView().setId(7);
        renameRow.setMarginTop(5);
        renameRow.setPadding(7);
        renameRow.setText("重命名");
        renameRow.setFillColor("#222222");
        renameRow.setTextSize(18);
        renameRow.setTextColor("#FFFFFF");
        renameRow.setWidth(-1);
        renameRow.enableClick();
        renameRow.setRoundCorners();
        renameRow.setMaxLines(1);
        renameRow.setGravity(Gravity.CENTER_VERTICAL);
        renameRow.setHeight(-2);
        advancedRow = new TextWrapper(this);
        bodyLayout.addChild(advancedRow);
        advancedRow.getTextView().setId(8);
        advancedRow.setMarginTop(5);
        advancedRow.setPadding(7);
        advancedRow.setText("高级编辑");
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
        privacyRow.getTextView().setId(9);
        privacyRow.setMarginTop(5);
        privacyRow.setPadding(7);
        privacyRow.setText("设为私密");
        privacyRow.setFillColor("#222222");
        privacyRow.setTextSize(18);
        privacyRow.setTextColor("#FFFFFF");
        privacyRow.setWidth(-1);
        privacyRow.enableClick();
        privacyRow.setRoundCorners();
        privacyRow.setMaxLines(1);
        privacyRow.setGravity(Gravity.CENTER_VERTICAL);
        privacyRow.setHeight(-2);
        deleteRow = new TextWrapper(this);
        bodyLayout.addChild(deleteRow);
        deleteRow.getTextView().setId(10);
        deleteRow.setMarginTop(5);
        // The bottom margin of 25 mirrors the title's top margin, and square mode in initPage sets
        // both to 0.
        deleteRow.setMarginBottom(25);
        deleteRow.setPadding(7);
        deleteRow.setText("删除");
        deleteRow.setFillColor("#222222");
        deleteRow.setTextSize(18);
        deleteRow.setTextColor("#FFFFFF");
        deleteRow.setWidth(-1);
        deleteRow.enableClick();
        deleteRow.setRoundCorners();
        deleteRow.setMaxLines(1);
        deleteRow.setGravity(Gravity.CENTER_VERTICAL);
        deleteRow.setHeight(-2);
        // The returned root is the 175 by 190 container, not the scroll view.
        return root;
    } // 构建页面布局

    /**
     * keyListener and dataListener are fields inherited from BaseActivity, so assigning them
     * replaces any earlier listener.
     */
    @Override
    public final void bindEvents() {
        // WendczPathSetter becomes the listener for data passed to this page.
        dataListener = new WendczPathSetter(this);
        // Each opener gets this page, so it can read notePath and the page fields when its row is
        // clicked.
        propertiesRow.clickCallback = new WendczPropertiesOpener(this);
        qrRow.clickCallback = new WendczQrOpener(this);
        renameRow.clickCallback = new WendczRenameOpener(this);
        advancedRow.clickCallback = new WendczAdvancedEditOpener(this);
        privacyRow.clickCallback = new WendczPrivacyMover(this);
        deleteRow.clickCallback = new WendczDeleteOpener(this);
        // The side key (265) swaps this page for the quick note page.
        keyListener = new WendczKeyListener(this);
    } // 初始化绑定事件

    /**
     * super.initPage runs first, before the ripples and the square-mode changes.
     */
    @Override
    public final void initPage() {
        super.initPage();
        // The first colour matches the #222222 fill that each row gets in buildLayout.
        AppUtil.applyRippleBackground(propertiesRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(qrRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(renameRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(advancedRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(privacyRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(deleteRow, "#222222", "#ffffff");
        scrollLayout.requestFocus();
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // Without this line, the bottom margin of 25 would stay under the delete row while the
            // title's top margin is 0.
            deleteRow.setMarginBottom(0);
        }
    } // 初始化应用样式

}
