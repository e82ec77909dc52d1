/*
 * Builds a black scrollable column with a title, a password field, a confirm button and a
 * forgot-password row. It binds the confirm button to ShurmmPasswordChecker and the row to
 * ShurmmNavigator. Three other pages are constructed with every ShurmmActivity and kept in public
 * fields, as is the password field, so the listener classes that receive this page can reach them.
 * buildLayout has to run before bindEvents and initPage, since both use the views it assigns.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShurmmActivity extends BaseActivity { // 输入隐私空间密码页面

    public static ShurmmActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    public EditTextWrapper passwordInput; // 密码输入框
    private ButtonWrapper confirmButton; // 确定按钮
    private TextWrapper forgotRow; // 忘记密码
    public BaseActivity wangjmmdhkActivity = new WangjmmdhkActivity(); // 忘记密码页面
    public BaseActivity yinskjActivity = new YinskjActivity(); // 隐私空间页面
    public BaseActivity privateSpaceActivity = new PinghkjActivity(); // 面具码打开的平行隐私空间

    public ShurmmActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The root is 175 wide and full height, since -1 is the value of Android's MATCH_PARENT.
        // Ids 1, 2 and 4 to 7 are set here, and 3 is not used.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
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
        // Unlike the button and the forgot row, the title gets no enableClick and no listener, so
        // it stays a plain heading.
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("隐私空间");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        // No text colour is set on this field, only a white hint colour.
        passwordInput = new EditTextWrapper(this);
        bodyLayout.addChild(passwordInput);
        passwordInput.getEditText().setId(5);
        passwordInput.setMarginTop(7);
        passwordInput.setPadding(5);
        passwordInput.setBackgroundColor("#333333");
        passwordInput.setTextSize(18);
        passwordInput.setWidth(-1);
        passwordInput.setPasswordInput();
        passwordInput.setHint("输入密码");
        passwordInput.setHintColor("#FFFFFF");
        passwordInput.setRoundCorners();
        passwordInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(6);
        confirmButton.setMarginTop(7);
        confirmButton.setMarginBottom(7);
        confirmButton.setText("确定");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize(16);
        confirmButton.setTextColor("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        // This row has no top margin, because the confirm button's bottom margin of 7 spaces the
        // two apart.
        forgotRow = new TextWrapper(this);
        bodyLayout.addChild(forgotRow);
        forgotRow.getTextView().setId(7);
        forgotRow.setMarginBottom(23);
        forgotRow.setPadding(7);
        forgotRow.setText("忘记密码");
        forgotRow.setFillColor("#222222");
        forgotRow.setTextSize(16);
        forgotRow.setTextColor("#FFFFFF");
        forgotRow.setWidth(-1);
        forgotRow.enableClick();
        forgotRow.setRoundCorners();
        forgotRow.setGravity(Gravity.CENTER);
        forgotRow.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // The checker is given this page, through which it can read passwordInput when the button
        // is clicked.
        confirmButton.clickCallback = new ShurmmPasswordChecker(this);
        forgotRow.clickCallback = new ShurmmNavigator(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Each first colour matches that view's fill from buildLayout, #FFF9CA43 and #222222.
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        AppUtil.applyRippleBackground(forgotRow, "#222222", "#ffffff");
        scrollLayout.requestFocus();
        // Square mode zeroes the side padding and the title's top margin and left-aligns the title
        // 7 in, while forgotRow keeps its bottom margin of 23.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
