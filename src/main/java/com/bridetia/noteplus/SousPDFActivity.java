package com.bridetia.noteplus;

import android.os.Bundle;

public class SousPDFActivity extends BaseActivity { // PDF搜索页面

    public static SousPDFActivity instance; // 当前实例
    public BaseActivity pdfActivity = new PPDFydActivity(); // PDF阅读页面
    public BaseActivity shancdhkActivity = new ShancdhkActivity(); // 删除对话框页面
    public TextListView pdfList; // PDF列表
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper openButtonView; // 页面标题
    private RepeatingTimer footerView; // 定时器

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
        bodyLayout.setOrientation2(1);
        bodyLayout.setHeight(-1);
        openButtonView = new TextWrapper(this);
        bodyLayout.addChild(openButtonView);
        openButtonView.getTextView().setId(4);
        openButtonView.setMarginTop(25);
        openButtonView.setMarginBottom(7);
        openButtonView.setText2("← 打开PDF");
        openButtonView.setFont("Bold.ttf");
        openButtonView.setTextSize2(19);
        openButtonView.setTextColor2("#FFF9CA43");
        openButtonView.setWidth(-1);
        openButtonView.setBold();
        openButtonView.enableClick();
        openButtonView.setMaxLines2(1);
        openButtonView.setGravity2(17);
        openButtonView.setHeight(-2);
        pdfList = new TextListView(this);
        bodyLayout.addChild(pdfList);
        pdfList.getListView().setId(3);
        pdfList.setMarginBottom(25);
        pdfList.setBackgroundColor("#222222");
        pdfList.setWidth(-1);
        pdfList.setRoundCorners();
        pdfList.setHeight(-1);
        footerView = new RepeatingTimer(this);
        bodyLayout.addChild(footerView);
        footerView.getView().setId(15);
        footerView.setWidth(-2);
        footerView.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        pdfList.itemClickListener = new SousPDFPageOpener(this);
        pdfList.itemLongClickListener = new SousPDFPageOpenerAlt(this);
        instance.resumeListener = new SousPDFPermissionPrompt(this);
        openButtonView.clickCallback = new SousPDFFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        AppUtil.initPrefs(instance, "展示权限提示");
        // The folder is created before listing so the first listing on a fresh device has a folder
        // to read.
        AppUtil.createFolder("/sdcard/WristNotes/noteplus");
        loadPdfList();
        pdfList.requestFocus();
        // The square screen option drops the side padding and outer margins and left-aligns the
        // title (gravity 3) instead of centring it (17).
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            openButtonView.setMarginTop(0);
            pdfList.setMarginBottom(0);
            openButtonView.setGravity2(3);
            openButtonView.setMarginLeft(7);
        }
    } // 初始化应用样式

    public final void loadPdfList() {
        String fileList = AppUtil.listFilesWithSuffix("/sdcard/WristNotes/noteplus", "pdf");
        pdfList.clear();
        // Compares references, not contents, so an empty result that is a different String object
        // still goes into the loop; with an empty list the split may yield one blank entry.
        if (fileList != "") {
            String[] paths = AppUtil.splitByDelimiter(fileList, "\n");
            int count = paths.length;
            // Runs from 1 to count and reads index i - 1, covering every entry once.
            for (int i = 1; i <= count; i++) {
                // Only the last path segment is kept, and the file is re-read under the fixed
                // folder, so entries from subfolders are looked up by name in the top folder.
                String[] parts = AppUtil.splitByDelimiter(paths[i - 1], "/");
                pdfList.add(AppUtil.readText("/sdcard/WristNotes/noteplus/" + parts[parts.length - 1]));
            }
        }
    } // 加载PDF列表

}
