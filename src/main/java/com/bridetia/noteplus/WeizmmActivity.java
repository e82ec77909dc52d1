/*
 * Lets the user type a new code into a masked field and confirm it. buildLayout stacks a clickable
 * title, an explanatory text, the input and a confirm button inside a scroll container. bindEvents
 * gives the confirm button a WeizmmMaskCodeSetter and the title a back listener. initPage runs the
 * preference setup, applies the button ripple, focuses the scroll container and adjusts for square
 * screens. passwordInput is the only public view.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WeizmmActivity extends BaseActivity { // 面具码设置页面

    /**
     * Static and set by the constructor, so it points at the last constructed page; initPage
     * passes it to initPrefs.
     */
    private static WeizmmActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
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
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(8);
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
        titleView.setText("← 私密面具");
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
        hintView.getTextView().setId(9);
        hintView.setText("面具码可用来访问平行隐私空间，但无法读取隐私空间内的笔记，进一步保护你的隐私数据。\n（默认面具码为：1234）");
        hintView.setTextSize(18);
        hintView.setTextColor("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        passwordInput = new EditTextWrapper(this);
        bodyLayout.addChild(passwordInput);
        passwordInput.getEditText().setId(10);
        passwordInput.setMarginTop(7);
        passwordInput.setPadding(5);
        passwordInput.setBackgroundColor("#333333");
        passwordInput.setTextSize(18);
        passwordInput.setWidth(-1);
        // Masks the typed characters, while the hint stays readable in white on the #333333
        // background.
        passwordInput.setPasswordInput();
        passwordInput.setHint("输入新面具码");
        passwordInput.setHintColor("#FFFFFF");
        passwordInput.setRoundCorners();
        passwordInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(11);
        confirmButton.setMarginTop(7);
        // The bottom margin of 23 differs from the 25 used elsewhere and survives square mode,
        // which changes only the body padding and the title.
        confirmButton.setMarginBottom(23);
        confirmButton.setText("确定");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize(16);
        confirmButton.setTextColor("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new WeizmmFinisher(this);
        confirmButton.clickCallback = new WeizmmMaskCodeSetter(this);
        // This assignment replaces the WeizmmFinisher set two lines above, so only
        // WeizmmBackListener stays on the title.
        titleView.clickCallback = new WeizmmBackListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Uses the same 展示权限提示 key that the other pages pass to initPrefs.
        AppUtil.initPrefs(instance, "展示权限提示");
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        // Focus goes to the scroll container, not to the input, so opening the page does not start
        // with the field focused.
        scrollLayout.requestFocus();
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
