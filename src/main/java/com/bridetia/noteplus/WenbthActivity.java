package com.bridetia.noteplus;

import android.app.ProgressDialog;
import android.os.Bundle;

public class WenbthActivity extends BaseActivity { // 文本替换页面

    public static WenbthActivity instance; // 当前实例
    public EditTextWrapper originalInput; // 原内容
    public EditTextWrapper replaceInput; // 替换为
    /**
     * Text passed in from the caller, filled when the page starts.
     */
    public String titleText; // 传入文本
    private ScrollViewWrapper topBar; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private ButtonWrapper confirmButton; // 确定按钮
    public RepeatingTimer replaceLabel; // 替换定时器
    private RepeatingTimer footerView; // 定时器
    public ProgressDialog progressDialog; // 替换中对话框

    public WenbthActivity() {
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
        root.setHeight(190);
        topBar = new ScrollViewWrapper(this);
        root.addChild(topBar);
        topBar.getScrollView().setId(3);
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
        titleView.setText2("← 文字替换");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize2(19);
        titleView.setTextColor2("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines2(1);
        titleView.setGravity2(17);
        titleView.setHeight(-2);
        originalInput = new EditTextWrapper(this);
        bodyLayout.addChild(originalInput);
        originalInput.getEditText().setId(2);
        originalInput.setMarginBottom(7);
        originalInput.setPadding(5);
        originalInput.setBackgroundColor("#333333");
        originalInput.setTextSize2(18);
        originalInput.setWidth(-1);
        originalInput.setHint2("原内容");
        originalInput.setRoundCorners();
        originalInput.setHeight(-2);
        replaceInput = new EditTextWrapper(this);
        bodyLayout.addChild(replaceInput);
        replaceInput.getEditText().setId(6);
        replaceInput.setMarginBottom(7);
        replaceInput.setPadding(5);
        replaceInput.setBackgroundColor("#333333");
        replaceInput.setTextSize2(18);
        replaceInput.setWidth(-1);
        replaceInput.setHint2("替换为");
        replaceInput.setRoundCorners();
        replaceInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(5);
        confirmButton.setMarginBottom(25);
        confirmButton.setText2("确定");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize2(16);
        confirmButton.setTextColor2("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        // A second timer dedicated to replacement, separate from footerView, so the two do not
        // share tick callbacks.
        replaceLabel = new RepeatingTimer(this);
        bodyLayout.addChild(replaceLabel);
        replaceLabel.getView().setId(7);
        replaceLabel.setWidth(-2);
        replaceLabel.setHeight(-2);
        footerView = new RepeatingTimer(this);
        bodyLayout.addChild(footerView);
        footerView.getView().setId(15);
        footerView.setWidth(-2);
        footerView.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        instance.dataListener = new WenbthTextSetter(this);
        confirmButton.clickCallback = new WenbthReplaceStarter(this);
        // The replace timer's tick does the replacement work; the confirm button only starts it,
        // so the two callbacks are used together.
        replaceLabel.tickCallback = new WenbthReplaceRunner(this);
        titleView.clickCallback = new WenbthFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        // The square screen option drops the side padding and top margin and left-aligns the title
        // 7 from the edge; the confirm button keeps its bottom margin of 25.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity2(3);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
