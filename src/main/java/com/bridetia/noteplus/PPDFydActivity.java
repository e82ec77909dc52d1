package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;

public class PPDFydActivity extends BaseActivity { // PDF阅读页面

    /**
     * Each new instance overwrites this in the constructor, so it refers to the latest one.
     */
    public static PPDFydActivity instance; // 当前实例
    public PdfPageView readerView; // PDF阅读视图
    private TextWrapper backView; // 返回按钮

    public PPDFydActivity() {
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
        // The reader fills the whole page; the back arrow is added after it so it draws on top.
        readerView = new PdfPageView(this);
        root.addChild(readerView);
        readerView.getPdfView().setId(2);
        readerView.setWidth(-1);
        readerView.setHeight(-1);
        backView = new TextWrapper(this);
        root.addChild(backView);
        backView.getTextView().setId(4);
        backView.setPadding(5);
        backView.setText("← 返回");
        backView.setFont("Bold.ttf");
        backView.setTextSize(19);
        backView.setTextColor("#FFF9CA43");
        backView.setWidth(-1);
        backView.setBold();
        // Made clickable for the PdfActivityFinisher callback set in bindEvents.
        backView.enableClick();
        backView.setMaxLines(1);
        backView.setGravity(Gravity.CENTER);
        backView.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // The opener passes the PDF path (or an asset name), which PdfOpener loads into the reader.
        dataListener = new PdfOpener(this);
        backView.clickCallback = new PdfActivityFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The square screen option left-aligns the back arrow instead of centring it.
        if (AppUtil.getBoolean("方形", false)) {
            // Replaces the CENTER gravity set in buildLayout. Nothing else about the arrow changes
            // in square mode.
            backView.setGravity(Gravity.LEFT);
        }
    } // 初始化应用样式

}
