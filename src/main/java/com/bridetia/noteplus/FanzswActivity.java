/*
 * Builds the wrist-turn gesture settings screen: a black 175-wide scrolling column with a
 * clickable title, a hint text and two switches. buildLayout creates and styles every view.
 * bindEvents attaches a handler object to the title and to each switch. initPage loads both switch
 * states from stored booleans, moves focus to the scroll view and applies the square layout when
 * that flag is on. bindEvents and initPage both dereference views that only buildLayout assigns,
 * so buildLayout has to run before them.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FanzswActivity extends BaseActivity { // 翻转手腕手势设置页面

    /**
     * Set by the constructor, so it holds whichever instance was built last; GexhszActivity builds
     * one as a field initializer, so constructing a GexhszActivity already sets it.
     */
    public static FanzswActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 说明文本
    public SwitchWrapper hideSwitch; // 手势隐匿开关
    public SwitchWrapper quickNoteSwitch; // 手势速记开关

    public FanzswActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The root is 175 wide and -1 high; the -1 and -2 sizes used here and below match
        // Android's MATCH_PARENT and WRAP_CONTENT values.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // The ids 1, 2, 4, 5, 6 and 7 go to the underlying views and are distinct within this
        // page.
        scrollLayout.getScrollView().setId(1);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(2);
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
        titleView.setText("← 翻转手腕");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        // Without enableClick the title would not take taps; bindEvents gives it the
        // CloseFanzswAction handler.
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        hintView = new TextWrapper(this);
        bodyLayout.addChild(hintView);
        hintView.getTextView().setId(5);
        hintView.setText("阅读笔记时翻转手腕可隐藏笔记或打开速记，最多只能开启一种手势。");
        hintView.setTextSize(18);
        hintView.setTextColor("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        hideSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(hideSwitch);
        hideSwitch.getSwitch().setId(6);
        hideSwitch.setMarginTop(7);
        hideSwitch.setPadding(7);
        hideSwitch.setText("手势隐匿");
        hideSwitch.setFillColor("#222222");
        hideSwitch.setTextSize(16);
        hideSwitch.setTextColor("#FFFFFF");
        hideSwitch.setWidth(-1);
        hideSwitch.setRoundCorners();
        hideSwitch.setHeight(-2);
        quickNoteSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(quickNoteSwitch);
        quickNoteSwitch.getSwitch().setId(7);
        quickNoteSwitch.setMarginTop(7);
        // Only the last switch carries a bottom margin, 23, which square mode leaves in place.
        quickNoteSwitch.setMarginBottom(23);
        quickNoteSwitch.setPadding(7);
        quickNoteSwitch.setText("手势速记");
        quickNoteSwitch.setFillColor("#222222");
        quickNoteSwitch.setTextSize(16);
        quickNoteSwitch.setTextColor("#FFFFFF");
        quickNoteSwitch.setWidth(-1);
        quickNoteSwitch.setRoundCorners();
        quickNoteSwitch.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // Each handler receives this page as its constructor argument, and one new handler object
        // is created per view each time bindEvents runs.
        titleView.clickCallback = new CloseFanzswAction(this);
        hideSwitch.clickCallback = new PrivateGestureToggle(this);
        quickNoteSwitch.clickCallback = new QuickGestureToggle(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The switches start from the values PrivateGestureToggle and QuickGestureToggle save.
        hideSwitch.setChecked(AppUtil.getBoolean("手势隐匿", false));
        quickNoteSwitch.setChecked(AppUtil.getBoolean("手势速记", false));
        // Focus goes to the scroll view only after both switch states are loaded.
        scrollLayout.requestFocus();
        // The flag defaults to false, so an unset key keeps the layout from buildLayout; when it
        // is on, side padding drops from 25 to 0, the title's top margin from 25 to 0, and the
        // title moves from centred to left aligned with a left margin of 7.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
