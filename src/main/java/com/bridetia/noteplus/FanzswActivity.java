package com.bridetia.noteplus;

import android.os.Bundle;

public class FanzswActivity extends BaseActivity { // 翻转手腕手势设置页面

    public static FanzswActivity instance; // 当前实例
    private ScrollViewWrapper topBar; // 滚动容器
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
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        topBar = new ScrollViewWrapper(this);
        root.addChild(topBar);
        topBar.getScrollView().setId(1);
        topBar.setWidth(-1);
        topBar.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        topBar.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(2);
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
        titleView.setText2("← 翻转手腕");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize2(19);
        titleView.setTextColor2("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines2(1);
        titleView.setGravity2(17);
        titleView.setHeight(-2);
        hintView = new TextWrapper(this);
        bodyLayout.addChild(hintView);
        hintView.getTextView().setId(5);
        hintView.setText2("阅读笔记时翻转手腕可隐藏笔记或打开速记，最多只能开启一种手势。");
        hintView.setTextSize2(18);
        hintView.setTextColor2("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        hideSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(hideSwitch);
        hideSwitch.getSwitch().setId(6);
        hideSwitch.setMarginTop(7);
        hideSwitch.setPadding(7);
        hideSwitch.setText2("手势隐匿");
        hideSwitch.setFillColor("#222222");
        hideSwitch.setTextSize2(16);
        hideSwitch.setTextColor2("#FFFFFF");
        hideSwitch.setWidth(-1);
        hideSwitch.setRoundCorners();
        hideSwitch.setHeight(-2);
        quickNoteSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(quickNoteSwitch);
        quickNoteSwitch.getSwitch().setId(7);
        quickNoteSwitch.setMarginTop(7);
        quickNoteSwitch.setMarginBottom(23);
        quickNoteSwitch.setPadding(7);
        quickNoteSwitch.setText2("手势速记");
        quickNoteSwitch.setFillColor("#222222");
        quickNoteSwitch.setTextSize2(16);
        quickNoteSwitch.setTextColor2("#FFFFFF");
        quickNoteSwitch.setWidth(-1);
        quickNoteSwitch.setRoundCorners();
        quickNoteSwitch.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new CloseFanzswAction(this);
        hideSwitch.clickCallback = new PrivateGestureToggle(this);
        quickNoteSwitch.clickCallback = new QuickGestureToggle(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The switches start from the values PrivateGestureToggle and QuickGestureToggle save.
        hideSwitch.setChecked2(AppUtil.getBoolean("手势隐匿", false));
        quickNoteSwitch.setChecked2(AppUtil.getBoolean("手势速记", false));
        topBar.requestFocus();
        // The square screen option removes side padding and the top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity2(3);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
