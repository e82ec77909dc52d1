/*
 * Presents a menu under a live toolbar clock with three buttons: one opens Daor_sjdrActivity to
 * receive notes from a phone, one opens Daor_jbzcdActivity, and one is for export. The clock text
 * is written once in initPage, then kept current by a WearTimer whose tick handler rewrites the
 * label and schedules the next tick while the page is not finishing. The widgets are assigned in
 * buildLayout, which must therefore run before initPage and initListeners touch them.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.content.Intent;
import android.os.Bundle;

public class Daor_zcdActivity extends BaseActivity {

    public static Daor_zcdActivity instance;
    /**
     * A single timer shared by initPage, which schedules the first tick, and bindTimer's handler,
     * which schedules each later one.
     */
    public WearTimer timer = new WearTimer();
    /**
     * Constructing Daor_sjdrActivity here runs its constructor, which stores this object in
     * Daor_sjdrActivity.instance until another one is constructed. The buttons open both pages
     * through Intents, so the system creates the instances actually shown.
     */
    public BaseActivity sjdrPage = new Daor_sjdrActivity();
    public BaseActivity jbzcdPage = new Daor_jbzcdActivity();
    
    
    public Daor_zcdActivity() { instance = this; }

    public WearLinearLayout titleBar;
    public WearLinearLayout toolbar;
    public WearTextView importLabel;
    public WearTextView timeLabel;
    public ScrollLayout frameLayout;
    public WearLinearLayout menuPanel;
    public WearButton importButton;
    public WearButton oldMigrateButton;
    public WearButton exportButton;
    

    @Override
    public void initPage() {
        super.initPage();
        // Applies the same 屏幕安全区域 padding as the other pages, with 0 when the preference is unset.
        titleBar.setPadding(Prefs.getInt("屏幕安全区域", 0));
        // Shows the time at once in HH:mm form, for example 09:05, instead of waiting for the
        // first tick.
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        timeLabel.setSelected(true);
        // Starts the tick chain. Without this call the handler in bindTimer never runs and the
        // label keeps this first value.
        timer.schedule(1000);
        frameLayout.requestScrollFocus();
        
    }

    public void bindTimer() {
        timer.setOnTickListener(v -> {
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        // Rescheduling inside the tick is what keeps the clock running. Without it the time would
        // only update once. It stops once the page is finishing, so a closed page is not kept alive.
        if (!isFinishing()) timer.schedule(1000);
    });
    }

    public void bindBackLabel() {
        // Tapping the ←导入 label in the toolbar closes this menu.
        importLabel.setOnClickListener(v -> {
        finish();
    });
    }

    public void bindImportButton() {
        importButton.setOnClickListener(v -> {
        // Launches a new Daor_sjdrActivity, which opens its listeners in its own initPage.
        startActivity(new Intent(this, Daor_sjdrActivity.class));
    });
    }

    public void bindExport() {
        exportButton.setOnClickListener(v -> {
    });
    }

    public void bindMigrate() {
        oldMigrateButton.setOnClickListener(v -> {
        // This menu is not finished here, so it stays underneath the migration page and is shown
        // again when that page finishes.
        startActivity(new Intent(this, Daor_jbzcdActivity.class));
    });
    }

    @Override
    public void initListeners() {
        bindTimer();
        bindBackLabel();
        bindImportButton();
        bindExport();
        bindMigrate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutNode buildLayout() {
        // Root: WearRootLayout
        WearRootLayout root = new WearRootLayout(this); 
        

        root.setBackgroundColor("#000000");
        root.setAnimationDuration(175);
        root.setBackgroundAlpha(-1);

        // Child Block -> titleBar (WearLinearLayout)
        titleBar = new WearLinearLayout(this); 
        

        // Tree: root → titleBar → toolbar (importLabel, timeLabel), then frameLayout
        // (ScrollLayout) → menuPanel holding importButton, oldMigrateButton and exportButton, in
        // that order.
        root.addView((ContainerNode) titleBar); 
        titleBar.getView().setId(1);
        titleBar.setWidth(-1);
        titleBar.setOrientation(1);
        titleBar.setHeight(-1);

        // Child Block -> toolbar (WearLinearLayout)
        toolbar = new WearLinearLayout(this); 
        

        titleBar.addView((ContainerNode) toolbar); 
        toolbar.getView().setId(2);
        toolbar.setWidth(-1);
        toolbar.setOrientation(0);
        toolbar.setGravity(16);
        toolbar.setHeight(-2);

        // Child Block -> importLabel (WearTextView)
        importLabel = new WearTextView(this); 
        

        toolbar.addView(importLabel); 
        importLabel.getView().setId(2);
        importLabel.setText("←导入");
        importLabel.setPadding(7);
        importLabel.setFont("Fonts/Bold.ttf");
        importLabel.setTextSize(18);
        importLabel.setTextColor("#FFA900");
        importLabel.setWidth(-2);
        importLabel.setClickable(true);
        importLabel.setHeight(-2);

        // Child Block -> timeLabel (WearTextView)
        timeLabel = new WearTextView(this); 
        

        toolbar.addView(timeLabel); 
        timeLabel.getView().setId(5);
        // initPage overwrites this text with the current time before the first tick.
        timeLabel.setText("08:16");
        timeLabel.setPadding(7);
        timeLabel.setMarginRight(7);
        timeLabel.setFont("Fonts/Regular.ttf");
        timeLabel.setTextSize(14);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        timeLabel.setMaxLines(1);
        timeLabel.setEllipsize(2);
        timeLabel.setGravity(21);
        timeLabel.setHeight(-1);

        // Child Block -> frameLayout (ScrollLayout)
        frameLayout = new ScrollLayout(this);
        

        titleBar.addView((ContainerNode) frameLayout);
        frameLayout.getView().setId(5);
        frameLayout.setWidth(-1);
        frameLayout.setHeight(-1);

        // Child Block -> menuPanel (WearLinearLayout)
        menuPanel = new WearLinearLayout(this); 
        

        frameLayout.addView((ContainerNode) menuPanel);
        menuPanel.getView().setId(6);
        menuPanel.setPadding(5);
        menuPanel.setWidth(-1);
        menuPanel.setOrientation(1);
        menuPanel.setHeight(-1);

        // Child Block -> importButton (WearButton)
        importButton = new WearButton(this);
        

        menuPanel.addView(importButton);
        importButton.getView().setId(30);
        importButton.setMarginBottom(5);
        // The label's arrow matches the click handler in bindImportButton, which opens
        // Daor_sjdrActivity.
        importButton.setText("从手机导入 →");
        importButton.setPadding(5);
        importButton.setBackgroundColor("#222222");
        importButton.setFont("Fonts/Regular.ttf");
        importButton.setTextSize(13);
        importButton.setTextColor("#FFFFFF");
        importButton.setWidth(-1);
        importButton.setAllCaps(false);
        importButton.setPressFeedback(true);
        importButton.setCornerRadius(15);
        importButton.setGravity(19);
        importButton.setHeight(-2);

        // Child Block -> oldMigrateButton (WearButton)
        oldMigrateButton = new WearButton(this);
        

        menuPanel.addView(oldMigrateButton);
        oldMigrateButton.getView().setId(30);
        oldMigrateButton.setMarginBottom(5);
        oldMigrateButton.setText("旧版笔记迁移 →");
        oldMigrateButton.setPadding(5);
        oldMigrateButton.setBackgroundColor("#222222");
        oldMigrateButton.setFont("Fonts/Regular.ttf");
        oldMigrateButton.setTextSize(13);
        oldMigrateButton.setTextColor("#FFFFFF");
        oldMigrateButton.setWidth(-1);
        oldMigrateButton.setAllCaps(false);
        oldMigrateButton.setPressFeedback(true);
        oldMigrateButton.setCornerRadius(15);
        oldMigrateButton.setGravity(19);
        oldMigrateButton.setHeight(-2);

        // Child Block -> exportButton (WearButton)
        exportButton = new WearButton(this);
        

        menuPanel.addView(exportButton);
        exportButton.getView().setId(30);
        // The 50 bottom margin on the last button leaves space after it at the end of the scroll
        // area.
        exportButton.setMarginBottom(50);
        exportButton.setText("导出到手机 →");
        exportButton.setPadding(5);
        exportButton.setBackgroundColor("#222222");
        exportButton.setFont("Fonts/Regular.ttf");
        exportButton.setTextSize(13);
        exportButton.setTextColor("#FFFFFF");
        exportButton.setWidth(-1);
        exportButton.setAllCaps(false);
        exportButton.setPressFeedback(true);
        exportButton.setCornerRadius(15);
        exportButton.setGravity(19);
        exportButton.setHeight(-2);

        return root;
    }
}
