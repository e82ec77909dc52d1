package com.bridetia.noteplus;

import android.os.Bundle;

public class YinnmsActivity extends BaseActivity { // 隐匿模式设置页面

    public static YinnmsActivity instance; // 当前实例
    private ScrollViewWrapper topBar; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 说明文本
    public SwitchWrapper activateSwitch; // 隐匿模式开关

    public YinnmsActivity() {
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
        titleView.setText2("← 隐匿模式");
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
        hintView.setText2("开启后，阅读笔记时按下按键，笔记会隐藏为时钟界面，点击时钟即可回到笔记。需要先在隐私空间创建密码。");
        hintView.setTextSize2(18);
        hintView.setTextColor2("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        activateSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(activateSwitch);
        activateSwitch.getSwitch().setId(6);
        activateSwitch.setMarginTop(7);
        activateSwitch.setMarginBottom(23);
        activateSwitch.setPadding(7);
        activateSwitch.setText2("隐匿模式");
        activateSwitch.setFillColor("#222222");
        activateSwitch.setTextSize2(16);
        activateSwitch.setTextColor2("#FFFFFF");
        activateSwitch.setWidth(-1);
        activateSwitch.setRoundCorners();
        activateSwitch.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new YinnmsBackListener(this);
        activateSwitch.clickCallback = new YinnmsPrivacyToggleListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The switch starts from the value YinnmsPrivacyToggleListener saves.
        activateSwitch.setChecked2(AppUtil.getBoolean("隐匿", false));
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
