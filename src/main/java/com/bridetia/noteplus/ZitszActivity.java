/*
 * Builds the font page as a scrolling vertical list: a back label, seven downloadable-font rows, a
 * system-font row and a tip line. buildLayout creates and styles every view and must run before
 * initPage and bindEvents, which use the fields it assigns. initPage puts ripple backgrounds on
 * the rows and sets each row's icon from whether its font file is in the app's cache folder. It
 * also applies a compact layout when the stored square-screen flag is true. bindEvents wires a
 * separate click listener to each row and to the back label, and sets resumeListener to a
 * ZitszRefreshListener.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZitszActivity extends BaseActivity {
    /**
     * The scroll view that holds the whole list; initPage requests focus on it.
     */
    private ScrollViewWrapper headerBar;
    private TextWrapper fontStoreButton;
    private ButtonWrapper sansFontItem;
    private ButtonWrapper rouheiFontItem;
    private ButtonWrapper shouxietiFontItem;
    private ButtonWrapper songtiFontItem;
    private ButtonWrapper kaitiFontItem;
    private ButtonWrapper harmonyFontItem;
    /**
     * Clicking this row runs CacheClearer, and its icon follows whether the cache folder itself
     * exists rather than a font file.
     */
    private ButtonWrapper systemFontItem;
    private ButtonWrapper dianzhenFontItem;
    private LinearContainer listContainer;
    private TextWrapper tipText;
    /**
     * Creating this page creates a ZitxztsActivity here, whose constructor also replaces
     * ZitxztsActivity.instance, pointing it at this page's download page until another
     * ZitxztsActivity is built.
     */
    public BaseActivity zitxztsPage = new ZitxztsActivity();

    public ZitszActivity() {
        // The constructor stores the newest instance in the static field, so bindEvents sets
        // resumeListener on whichever ZitszActivity was built last.
        instance = this;
    }

    private static ZitszActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewWrapper buildLayout() {
        // The root is 175 wide; -1 and -2 throughout are the values Android uses for MATCH_PARENT
        // and WRAP_CONTENT.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);

        headerBar = new ScrollViewWrapper(this);
        root.addChild(headerBar);
        headerBar.getScrollView().setId(6);
        headerBar.setWidth(-1);
        headerBar.setHeight(-1);

        // Rows show in the order they are added to this list, so moving an addChild call moves the
        // row; the 25 side padding is dropped on square screens.
        listContainer = new LinearContainer(this);
        headerBar.addChild(listContainer);
        listContainer.getLinearLayout().setId(7);
        listContainer.setPaddingRight(25);
        listContainer.setWidth(-1);
        listContainer.setPaddingLeft(25);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        listContainer.setHeight(-1);

        fontStoreButton = new TextWrapper(this);
        listContainer.addChild(fontStoreButton);
        fontStoreButton.getTextView().setId(4);
        fontStoreButton.setMarginTop(25);
        fontStoreButton.setMarginBottom(7);
        // The arrow label works as a back button; bindEvents gives it the back listener.
        fontStoreButton.setText("← 字体商店");
        fontStoreButton.setFont("Bold.ttf");
        fontStoreButton.setTextSize(19);
        fontStoreButton.setTextColor("#FFF9CA43");
        fontStoreButton.setWidth(-1);
        fontStoreButton.enableClick();
        fontStoreButton.setOneLine();
        fontStoreButton.setMaxLines(1);
        // The text is centred; initPage moves it to the left on square screens.
        fontStoreButton.setGravity(Gravity.CENTER);
        fontStoreButton.setHeight(-2);

        // Every font row repeats the same setup: 18-size white text with the font name and
        // download size on two lines, 15 side padding, a #333333 fill, no long click and rounded
        // corners. initPage later also sets a ripple background on each row.
        sansFontItem = new ButtonWrapper(this);
        listContainer.addChild(sansFontItem);
        sansFontItem.getButton().setId(8);
        sansFontItem.setText("OPPO Sans\n9.61MB");
        sansFontItem.setPaddingRight(15);
        sansFontItem.setFillColor("#333333");
        sansFontItem.setTextSize(18);
        sansFontItem.setTextColor("#FFFFFF");
        sansFontItem.setWidth(-1);
        // This icon is only a placeholder; updateFontIcons in initPage replaces it with the leaf
        // or download icon.
        sansFontItem.setLeftDrawable("folder_48x48.png");
        sansFontItem.setPaddingLeft(15);
        sansFontItem.disableLongClick();
        sansFontItem.setRoundCorners();
        sansFontItem.setHeight(-2);

        rouheiFontItem = new ButtonWrapper(this);
        listContainer.addChild(rouheiFontItem);
        rouheiFontItem.getButton().setId(17);
        // From the second row on, a top margin of 5 separates each row from the one above.
        rouheiFontItem.setMarginTop(5);
        rouheiFontItem.setText("思源柔黑(等宽)\n9.70MB");
        rouheiFontItem.setPaddingRight(15);
        rouheiFontItem.setFillColor("#333333");
        rouheiFontItem.setTextSize(18);
        rouheiFontItem.setTextColor("#FFFFFF");
        rouheiFontItem.setWidth(-1);
        rouheiFontItem.setLeftDrawable("apps_48x48.png");
        rouheiFontItem.setPaddingLeft(15);
        rouheiFontItem.disableLongClick();
        rouheiFontItem.setRoundCorners();
        rouheiFontItem.setHeight(-2);

        shouxietiFontItem = new ButtonWrapper(this);
        listContainer.addChild(shouxietiFontItem);
        shouxietiFontItem.getButton().setId(10);
        shouxietiFontItem.setMarginTop(5);
        shouxietiFontItem.setText("清松手写体\n6.05MB");
        shouxietiFontItem.setPaddingRight(15);
        shouxietiFontItem.setFillColor("#333333");
        shouxietiFontItem.setTextSize(18);
        shouxietiFontItem.setTextColor("#FFFFFF");
        shouxietiFontItem.setWidth(-1);
        shouxietiFontItem.setLeftDrawable("watch_import_48x48.png");
        shouxietiFontItem.setPaddingLeft(15);
        shouxietiFontItem.disableLongClick();
        shouxietiFontItem.setRoundCorners();
        shouxietiFontItem.setHeight(-2);

        songtiFontItem = new ButtonWrapper(this);
        listContainer.addChild(songtiFontItem);
        songtiFontItem.getButton().setId(16);
        songtiFontItem.setMarginTop(5);
        songtiFontItem.setText("方正书宋\n2.75MB");
        songtiFontItem.setPaddingRight(15);
        songtiFontItem.setFillColor("#333333");
        songtiFontItem.setTextSize(18);
        songtiFontItem.setTextColor("#FFFFFF");
        songtiFontItem.setWidth(-1);
        songtiFontItem.setLeftDrawable("cog_48x48.png");
        songtiFontItem.setPaddingLeft(15);
        songtiFontItem.disableLongClick();
        songtiFontItem.setRoundCorners();
        songtiFontItem.setHeight(-2);

        kaitiFontItem = new ButtonWrapper(this);
        listContainer.addChild(kaitiFontItem);
        kaitiFontItem.getButton().setId(12);
        kaitiFontItem.setMarginTop(5);
        kaitiFontItem.setText("方正楷体\n3.74MB");
        kaitiFontItem.setPaddingRight(15);
        kaitiFontItem.setFillColor("#333333");
        kaitiFontItem.setTextSize(18);
        kaitiFontItem.setTextColor("#FFFFFF");
        kaitiFontItem.setWidth(-1);
        kaitiFontItem.setLeftDrawable("information_48x48.png");
        kaitiFontItem.setPaddingLeft(15);
        kaitiFontItem.disableLongClick();
        kaitiFontItem.setRoundCorners();
        kaitiFontItem.setHeight(-1);

        harmonyFontItem = new ButtonWrapper(this);
        listContainer.addChild(harmonyFontItem);
        harmonyFontItem.getButton().setId(12);
        harmonyFontItem.setMarginTop(5);
        harmonyFontItem.setText("Harmony Sans\n7.85MB");
        harmonyFontItem.setPaddingRight(15);
        harmonyFontItem.setFillColor("#333333");
        harmonyFontItem.setTextSize(18);
        harmonyFontItem.setTextColor("#FFFFFF");
        harmonyFontItem.setWidth(-1);
        harmonyFontItem.setLeftDrawable("information_48x48.png");
        harmonyFontItem.setPaddingLeft(15);
        harmonyFontItem.disableLongClick();
        harmonyFontItem.setRoundCorners();
        harmonyFontItem.setHeight(-1);

        dianzhenFontItem = new ButtonWrapper(this);
        listContainer.addChild(dianzhenFontItem);
        dianzhenFontItem.getButton().setId(12);
        dianzhenFontItem.setMarginTop(5);
        dianzhenFontItem.setText("Unifont点阵黑\n11.71MB");
        dianzhenFontItem.setPaddingRight(15);
        dianzhenFontItem.setFillColor("#333333");
        dianzhenFontItem.setTextSize(18);
        dianzhenFontItem.setTextColor("#FFFFFF");
        dianzhenFontItem.setWidth(-1);
        dianzhenFontItem.setLeftDrawable("information_48x48.png");
        dianzhenFontItem.setPaddingLeft(15);
        dianzhenFontItem.disableLongClick();
        dianzhenFontItem.setRoundCorners();
        dianzhenFontItem.setHeight(-1);

        // Built after every font row, so it shows below them and just above tipText.
        systemFontItem = new ButtonWrapper(this);
        listContainer.addChild(systemFontItem);
        systemFontItem.getButton().setId(17);
        systemFontItem.setMarginTop(5);
        systemFontItem.setText("使用系统字体\n无需下载");
        systemFontItem.setPaddingRight(15);
        systemFontItem.setFillColor("#333333");
        systemFontItem.setTextSize(18);
        systemFontItem.setTextColor("#FFFFFF");
        systemFontItem.setWidth(-1);
        systemFontItem.setLeftDrawable("information_48x48.png");
        systemFontItem.setPaddingLeft(15);
        systemFontItem.disableLongClick();
        systemFontItem.setRoundCorners();
        systemFontItem.setHeight(-1);

        // The tip sits last, centred in grey; its 25 bottom margin becomes 0 on square screens.
        tipText = new TextWrapper(this);
        listContainer.addChild(tipText);
        tipText.getTextView().setId(11);
        tipText.setMarginTop(5);
        tipText.setMarginBottom(25);
        tipText.setText("将在下载完成后自动应用");
        tipText.setTextSize(15);
        tipText.setTextColor("#FF979797");
        tipText.setWidth(-1);
        tipText.setGravity(Gravity.CENTER);
        // Only root is returned; every other view stays reachable through the fields assigned
        // above.
        tipText.setHeight(-2);

        return root;
    }

    @Override
    public void initPage() {
        super.initPage();
        // Each row gets a #222222 fill with a white ripple when pressed, focused or activated,
        // inside 15-pixel rounded corners.
        AppUtil.applyRippleBackground(sansFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(rouheiFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(shouxietiFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(songtiFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(kaitiFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(systemFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(harmonyFontItem, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(dianzhenFontItem, "#222222", "#ffffff");
        // Icons are refreshed on every initPage, so a font downloaded while away shows as
        // present when the page is shown again.
        updateFontIcons();

        headerBar.requestFocus();
        // Compact layout for square screens
        if (AppUtil.getBoolean("方形", false)) {
            // These changes are only applied, never undone, so an instance already set compact
            // stays compact even if the flag is later cleared.
            listContainer.setPaddingLeft(0);
            listContainer.setPaddingRight(0);
            fontStoreButton.setMarginTop(0);
            tipText.setMarginBottom(0);
            fontStoreButton.setGravity(Gravity.LEFT);
            fontStoreButton.setMargin(7);
        }
    }

    /**
     * Each font row gets a listener of its own class built with this page. Adding a font therefore
     * means adding a row in buildLayout, its ripple line in initPage, its icon line in
     * updateFontIcons and a listener here.
     */
    @Override
    public void bindEvents() {
        fontStoreButton.clickCallback = new ZitszBackListener(this);
        sansFontItem.clickCallback = new ZitszSansFontDownloadListener(this);
        rouheiFontItem.clickCallback = new ZitszRouheiFontDownloadListener(this);
        shouxietiFontItem.clickCallback = new ZitszShouxietiFontDownloadListener(this);
        songtiFontItem.clickCallback = new ZitszSongtiFontDownloadListener(this);
        kaitiFontItem.clickCallback = new ZitszKaitiFontDownloadListener(this);
        harmonyFontItem.clickCallback = new ZitszHarmonyFontDownloadListener(this);
        // The dianzhen row uses ZitszDianzhenFontDownloadListener instead of a font-specific download listener
        // like the other rows.
        dianzhenFontItem.clickCallback = new ZitszDianzhenFontDownloadListener(this);
        // The system-font row does not download; it is bound to CacheClearer.
        systemFontItem.clickCallback = new CacheClearer(this);
        // The ZitszRefreshListener receives this page even when instance is a different one.
        instance.resumeListener = new ZitszRefreshListener(this);
    }

    // Shows which fonts are already downloaded to the cache folder
    public void updateFontIcons() {
        // leaf marks a font file as present and download marks it missing; each font row checks
        // its own .ttf name in the same cache folder, so renaming a saved file changes which icon
        // shows.
        String leaf = "leaf_48x48.png";
        String down = "download_48x48.png";
        String sel = "checkbox_blank_circle_outline_48x48.png";
        // fileExists builds a File and checks the disk on each call, so eight checks run on every
        // refresh.
        sansFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf") ? leaf : down);
        rouheiFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf") ? leaf : down);
        shouxietiFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf") ? leaf : down);
        songtiFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf") ? leaf : down);
        kaitiFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf") ? leaf : down);
        harmonyFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf") ? leaf : down);
        dianzhenFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf") ? leaf : down);
        // This check is inverted compared with the font rows: the blank circle shows while the
        // cache folder exists, and leaf shows only once it is gone.
        systemFontItem.setLeftDrawable(AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/") ? sel : leaf);
    }
}
