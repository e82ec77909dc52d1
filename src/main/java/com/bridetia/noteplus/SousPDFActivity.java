/*
 * Lists the PDF files kept in /sdcard/WristNotes/noteplus and hands taps on them to helper
 * listeners. buildLayout stacks a clickable title above a rounded list. bindEvents attaches
 * SousPDFPageOpener and SousPDFDeleteOpener to item clicks and long clicks, SousPDFRefreshListener
 * as the resume listener and SousPDFFinisher to the title. initPage creates the folder before
 * filling the list, and loadPdfList is the one method here that rebuilds the list contents from
 * that folder.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class SousPDFActivity extends BaseActivity { // PDF搜索页面

    public static SousPDFActivity instance; // 当前实例
    /**
     * Both page objects are created each time this activity is constructed, before the constructor
     * body assigns instance.
     */
    public BaseActivity pdfActivity = new PPDFydActivity(); // PDF阅读页面
    public BaseActivity shancdhkActivity = new ShancdhkActivity(); // 删除对话框页面
    public TextListView pdfList; // PDF列表
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private RepeatingTimer timer; // 定时器

    public SousPDFActivity() {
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
        bodyLayout = new LinearContainer(this);
        root.addChild(bodyLayout);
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
        titleView.setText("← 打开PDF");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        pdfList = new TextListView(this);
        bodyLayout.addChild(pdfList);
        pdfList.getListView().setId(3);
        pdfList.setMarginBottom(25);
        pdfList.setBackgroundColor("#222222");
        pdfList.setWidth(-1);
        pdfList.setRoundCorners();
        pdfList.setHeight(-1);
        timer = new RepeatingTimer(this);
        bodyLayout.addChild(timer);
        timer.getView().setId(15);
        timer.setWidth(-2);
        timer.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        pdfList.itemClickListener = new SousPDFPageOpener(this);
        pdfList.itemLongClickListener = new SousPDFDeleteOpener(this);
        instance.resumeListener = new SousPDFRefreshListener(this);
        titleView.clickCallback = new SousPDFFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.initPrefs(instance, "展示权限提示");
        // The folder is created before loadPdfList lists it.
        AppUtil.createFolder("/sdcard/WristNotes/noteplus");
        loadPdfList();
        pdfList.requestFocus();
        // The square screen option drops the side padding and outer margins and left-aligns the
        // title instead of centring it.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            pdfList.setMarginBottom(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

    /**
     * Clears the list first, so each call rebuilds it instead of appending duplicates. The suffix
     * search yields one path per line, and an empty result leaves the list empty. For each line,
     * only the text after the last slash is kept and rejoined to the folder path, so a line ending
     * in a.pdf always passes "/sdcard/WristNotes/noteplus/a.pdf" to getBaseName, whatever prefix
     * the line had.
     */
    public final void loadPdfList() {
        String fileList = AppUtil.listFilesWithSuffix("/sdcard/WristNotes/noteplus", "pdf");
        pdfList.clear();
        if (fileList != "") {
            String[] paths = AppUtil.splitByDelimiter(fileList, "\n");
            int count = paths.length;
            // Runs i from 1 to count and reads index i - 1, which visits every line exactly once
            // in order.
            for (int i = 1; i <= count; i++) {
                String[] parts = AppUtil.splitByDelimiter(paths[i - 1], "/");
                pdfList.add(AppUtil.getBaseName("/sdcard/WristNotes/noteplus/" + parts[parts.length - 1]));
            }
        }
    } // 加载PDF列表

}
