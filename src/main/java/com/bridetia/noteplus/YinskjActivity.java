/*
 * Lists the private notes kept in the privacy folder and lets each be opened with a tap or handled
 * with a long press. buildLayout puts a title and a rounded list in a fixed 175 by 190 root.
 * bindEvents attaches YinskjOpenPrivateFileListener and YinskjRemovePrivateFileListener to the
 * list and installs YinskjRefreshListener as the resume listener. That listener calls
 * loadPrivacyFiles to rebuild the list.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinskjActivity extends BaseActivity { // 隐私空间页面

    /**
     * Overwritten by every constructor call; YinskjRefreshListener reads it to initialise
     * preferences.
     */
    public static YinskjActivity instance; // 当前实例
    private LinearContainer mainLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    /**
     * Public so the list listeners and loadPrivacyFiles can read and refill the items.
     */
    public TextListView fileList; // 私密笔记标题列表
    /**
     * A new SimwdydActivity is created with each YinskjActivity, before the constructor body runs,
     * and kept for opening private notes.
     */
    public BaseActivity simwdydPage = new SimwdydActivity(); // 私密文档阅读页面

    public YinskjActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        // There is no scroll view; the list inside fills the rest of the page and scrolls by
        // itself.
        mainLayout = new LinearContainer(this);
        root.addChild(mainLayout);
        mainLayout.getLinearLayout().setId(1);
        mainLayout.setPaddingRight(25);
        mainLayout.setWidth(-1);
        mainLayout.setPaddingLeft(25);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setHeight(-1);
        // The title has no enableClick and no back arrow, unlike the other pages, so it gives no
        // tap target for going back.
        titleView = new TextWrapper(this);
        mainLayout.addChild(titleView);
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
        fileList = new TextListView(this);
        mainLayout.addChild(fileList);
        fileList.getListView().setId(5);
        fileList.setMarginBottom(21);
        fileList.setFillColor("#222222");
        fileList.setWidth(-1);
        fileList.setRoundCorners();
        // A height of -1 lets the list take the remaining height below the title, less its bottom
        // margin of 21.
        fileList.setHeight(-1);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        fileList.itemClickListener = new YinskjOpenPrivateFileListener(this);
        fileList.itemLongClickListener = new YinskjRemovePrivateFileListener(this);
        // Runs on every resume: makes sure the privacy folder exists and reloads the list.
        resumeListener = new YinskjRefreshListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Focus goes to the list itself, because this page has no scroll view to take it.
        fileList.requestFocus();
        if (AppUtil.getBoolean("方形", false)) {
            mainLayout.setPaddingLeft(0);
            mainLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            fileList.setMarginBottom(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

    // 读取隐私目录中的 hptx 文件并重新填充列表
    public final void loadPrivacyFiles() {
        // listFilesWithSuffix returns newline-separated paths ("" gives no pieces); the list shows
        // each private note by its title, the file name without .hptx.
        fileList.clear();
        // For two paths separated by one newline, the loop adds two items, one per path, in the
        // order listFilesWithSuffix returns them.
        for (String path : AppUtil.splitByDelimiter(AppUtil.listFilesWithSuffix("/sdcard/WristNotes/noteplus/privacy", "hptx"), "\n")) {
            fileList.add(AppUtil.getBaseName(path));
        }
    }

}
