/*
 * Builds a scrolling black page whose column stacks a clickable title, a hint, two password inputs
 * and a yellow save button. bindEvents wires the title to ShezmmFinisher and the button to
 * ShezmmPasswordSetter, which is given the page and so can reach both public inputs. initPage lays
 * a ripple over the button, puts the focus on the scroll container and applies the 方形 layout. The
 * six-or-more rule in the hint is only shown here; no code in this class checks it.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShezmmActivity extends BaseActivity { // 创建隐私空间密码页面

    /**
     * Overwritten by each constructor call; it refers to the latest page built.
     */
    public static ShezmmActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 提示文本
    /**
     * Public, like confirmInput, so code holding the page can read the first entry.
     */
    public EditTextWrapper passwordInput; // 密码输入框
    /**
     * The repeat entry; comparing it with passwordInput is left to code outside this class.
     */
    public EditTextWrapper confirmInput; // 确认密码输入框
    private ButtonWrapper saveButton; // 保存按钮

    public ShezmmActivity() {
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
        // Fills the parent height so the two inputs and the button can scroll.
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
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        // This top margin of 25 and the column's side paddings of 25 are reset to 0 by the 方形
        // branch.
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 创建密码");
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
        hintView.setText("设置隐私空间密码，密码需要6位或更多。");
        hintView.setTextSize(18);
        hintView.setTextColor("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        passwordInput = new EditTextWrapper(this);
        bodyLayout.addChild(passwordInput);
        passwordInput.getEditText().setId(6);
        passwordInput.setMarginTop(7);
        passwordInput.setPadding(5);
        passwordInput.setBackgroundColor("#333333");
        passwordInput.setTextSize(18);
        passwordInput.setWidth(-1);
        // Both inputs get the same password setting, text size and #333333 background, so they
        // differ only in hint and id.
        passwordInput.setPasswordInput();
        passwordInput.setHint("输入密码");
        passwordInput.setHintColor("#FFFFFF");
        passwordInput.setRoundCorners();
        passwordInput.setHeight(-2);
        confirmInput = new EditTextWrapper(this);
        bodyLayout.addChild(confirmInput);
        confirmInput.getEditText().setId(7);
        confirmInput.setMarginTop(7);
        confirmInput.setPadding(5);
        confirmInput.setBackgroundColor("#333333");
        confirmInput.setTextSize(18);
        confirmInput.setWidth(-1);
        confirmInput.setPasswordInput();
        confirmInput.setHint("再次输入密码");
        confirmInput.setHintColor("#FFFFFF");
        confirmInput.setRoundCorners();
        confirmInput.setHeight(-2);
        saveButton = new ButtonWrapper(this);
        bodyLayout.addChild(saveButton);
        saveButton.getButton().setId(8);
        saveButton.setMarginTop(7);
        // The 方形 branch leaves this bottom margin of 23 in place; it clears only the side paddings
        // and the title's top margin.
        saveButton.setMarginBottom(23);
        saveButton.setText("保存");
        // The fill #FFF9CA43 is repeated as the ripple base in initPage, so a colour change has to
        // touch both.
        saveButton.setBackgroundColor("#FFF9CA43");
        saveButton.setTextSize(16);
        saveButton.setTextColor("#000000");
        saveButton.setWidth(-1);
        saveButton.setRoundCorners();
        saveButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new ShezmmFinisher(this);
        saveButton.clickCallback = new ShezmmPasswordSetter(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.applyRippleBackground(saveButton, "#FFF9CA43", "#ffffff");
        // Focus starts on the scroll container, not on either password input.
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
