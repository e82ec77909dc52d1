package com.bridetia.noteplus;

import android.os.Bundle;

public class CaidActivity extends BaseActivity { // 菜单页面

    public static CaidActivity instance; // 当前实例
    public BaseActivity xinjwdActivity = new XinjwdActivity(); // 新建笔记页面
    public BaseActivity sousPdfActivity = new SousPDFActivity(); // PDF列表页面
    public BaseActivity chuanswjActivity = new ChuanswjActivity(); // 传输文件页面
    public BaseActivity sheztmActivity = new SheztmActivity(); // 弹幕设置页面
    public BaseActivity gaojgnActivity = new GaojgnActivity(); // 高级功能页面
    public BaseActivity shezmmActivity = new ShezmmActivity(); // 设置密码页面
    public BaseActivity shurmmActivity = new ShurmmActivity(); // 输入密码页面
    public BaseActivity shannActivity = new ShannActivity(); // 快速笔记页面
    private ScrollViewWrapper topBar; // 滚动容器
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
        topBar.getScrollView().setId(2);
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
        titleView.setText2("← 菜单");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize2(19);
        titleView.setTextColor2("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines2(1);
        titleView.setGravity2(17);
        titleView.setHeight(-2);
        newNoteRow = new TextWrapper(this);
        bodyLayout.addChild(newNoteRow);
        newNoteRow.getTextView().setId(5);
        newNoteRow.setPadding(7);
        newNoteRow.setText2("新建笔记");
        newNoteRow.setFillColor("#222222");
        newNoteRow.setTextSize2(18);
        newNoteRow.setTextColor2("#FFFFFF");
        newNoteRow.setWidth(-1);
        newNoteRow.enableClick();
        newNoteRow.setRoundCorners();
        newNoteRow.setMaxLines2(1);
        newNoteRow.setGravity2(16);
        newNoteRow.setHeight(-2);
        pdfRow = new TextWrapper(this);
        bodyLayout.addChild(pdfRow);
        pdfRow.getTextView().setId(6);
        pdfRow.setMarginTop(5);
        pdfRow.setPadding(7);
        pdfRow.setText2("打开PDF");
        pdfRow.setFillColor("#222222");
        pdfRow.setTextSize2(18);
        pdfRow.setTextColor2("#FFFFFF");
        pdfRow.setWidth(-1);
        pdfRow.enableClick();
        pdfRow.setRoundCorners();
        pdfRow.setMaxLines2(1);
        pdfRow.setGravity2(16);
        pdfRow.setHeight(-2);
        transferRow = new TextWrapper(this);
        bodyLayout.addChild(transferRow);
        transferRow.getTextView().setId(7);
        transferRow.setMarginTop(5);
        transferRow.setPadding(7);
        transferRow.setText2("传输文件");
        transferRow.setFillColor("#222222");
        transferRow.setTextSize2(18);
        transferRow.setTextColor2("#FFFFFF");
        transferRow.setWidth(-1);
        transferRow.enableClick();
        transferRow.setRoundCorners();
        transferRow.setMaxLines2(1);
        transferRow.setGravity2(16);
        transferRow.setHeight(-2);
        danmakuRow = new TextWrapper(this);
        bodyLayout.addChild(danmakuRow);
        danmakuRow.getTextView().setId(8);
        danmakuRow.setMarginTop(5);
        danmakuRow.setPadding(7);
        danmakuRow.setText2("弹幕模式");
        danmakuRow.setFillColor("#222222");
        danmakuRow.setTextSize2(18);
        danmakuRow.setTextColor2("#FFFFFF");
        danmakuRow.setWidth(-1);
        danmakuRow.enableClick();
        danmakuRow.setRoundCorners();
        danmakuRow.setMaxLines2(1);
        danmakuRow.setGravity2(16);
        danmakuRow.setHeight(-2);
        advancedRow = new TextWrapper(this);
        bodyLayout.addChild(advancedRow);
        advancedRow.getTextView().setId(9);
        advancedRow.setMarginTop(5);
        advancedRow.setPadding(7);
        advancedRow.setText2("高级功能");
        advancedRow.setFillColor("#222222");
        advancedRow.setTextSize2(18);
        advancedRow.setTextColor2("#FFFFFF");
        advancedRow.setWidth(-1);
        advancedRow.enableClick();
        advancedRow.setRoundCorners();
        advancedRow.setMaxLines2(1);
        advancedRow.setGravity2(16);
        advancedRow.setHeight(-2);
        privacyRow = new TextWrapper(this);
        bodyLayout.addChild(privacyRow);
        privacyRow.getTextView().setId(10);
        privacyRow.setMarginTop(5);
        privacyRow.setMarginBottom(25);
        privacyRow.setPadding(7);
        privacyRow.setText2("隐私空间");
        privacyRow.setFillColor("#222222");
        privacyRow.setTextSize2(18);
        privacyRow.setTextColor2("#FFFFFF");
        privacyRow.setWidth(-1);
        privacyRow.enableClick();
        privacyRow.setRoundCorners();
        privacyRow.setMaxLines2(1);
        privacyRow.setGravity2(16);
        privacyRow.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new CloseCaidAction(this);
        newNoteRow.clickCallback = new CaidFinishTask(this);
        pdfRow.clickCallback = new CaidStartListener(this);
        transferRow.clickCallback = new ActivityClickCallback(this);
        danmakuRow.clickCallback = new OpenFirstPageAction(this);
        advancedRow.clickCallback = new OpenSecondPageAction(this);
        privacyRow.clickCallback = new PasswordGateAction(this);
        // The side key (265) opens the quick note page.
        keyListener = new MenuKeyListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.applyRippleBackground(newNoteRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(pdfRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(transferRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(danmakuRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(advancedRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(privacyRow, "#222222", "#ffffff");
        topBar.requestFocus();
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity2(3);
            titleView.setMarginLeft(7);
            privacyRow.setMarginBottom(0);
        }
    } // 初始化应用样式

}
