package com.bridetia.noteplus;

import android.os.Bundle;

public class WeizmmActivity extends BaseActivity { // 面具码设置页面

    private static WeizmmActivity instance; // 当前实例
    private ScrollViewWrapper topBar; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 提示文本
    public EditTextWrapper passwordInput; // 面具码输入框
    private ButtonWrapper confirmButton; // 确定按钮

    public WeizmmActivity() {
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
        topBar.getScrollView().setId(8);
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
        titleView.setText2("← 私密面具");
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
        hintView.getTextView().setId(9);
        // The hint states the default mask code is 1234.
        hintView.setText2("面具码可用来访问平行隐私空间，但无法读取隐私空间内的笔记，进一步保护你的隐私数据。\n（默认面具码为：1234）");
        hintView.setTextSize2(18);
        hintView.setTextColor2("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        passwordInput = new EditTextWrapper(this);
        bodyLayout.addChild(passwordInput);
        passwordInput.getEditText().setId(10);
        passwordInput.setMarginTop(7);
        passwordInput.setPadding(5);
        passwordInput.setBackgroundColor("#333333");
        passwordInput.setTextSize2(18);
        passwordInput.setWidth(-1);
        // Masks the typed mask code as a password field.
        passwordInput.setPasswordInput();
        passwordInput.setHint2("输入新面具码");
        passwordInput.setHintColor("#FFFFFF");
        passwordInput.setRoundCorners();
        passwordInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(11);
        confirmButton.setMarginTop(7);
        confirmButton.setMarginBottom(23);
        confirmButton.setText2("确定");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize2(16);
        confirmButton.setTextColor2("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new WeizmmFinisher(this);
        confirmButton.clickCallback = new WeizmmFaceCodeSetter(this);
        // This assignment replaces the WeizmmFinisher set two lines above, so only
        // WeizmmFinisherAlt stays on the title.
        titleView.clickCallback = new WeizmmFinisherAlt(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Set up prefs through the static instance that the constructor assigned.
        AppUtil.initPrefs(instance, "展示权限提示");
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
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
