/*
 * Shows a confirmation overlay for deleting a note, with a 取消 label and a 删除 button. initPage pads
 * the panel by the 屏幕安全区域 inset, styles the delete button's press state and loads the notes from
 * the 笔记数据 preference into dataStore. The cancel label and the delete button both finish the page
 * when tapped. Widgets are assigned in buildLayout, which has to run before initPage and
 * initListeners use them.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class ShancbjActivity extends BaseActivity {

    public static ShancbjActivity instance;
    /**
     * Each page object creates its own NoteStore, which initPage loads from 笔记数据.
     */
    public NoteStore dataStore = new NoteStore();
    public String noteTitle;
    
    
    /**
     * Each construction overwrites the static instance, and bindSelfListener later calls
     * setPageListener through it.
     */
    public ShancbjActivity() { instance = this; }

    public WearLinearLayout panel;
    public WearLinearLayout buttonRow;
    public WearTextView cancelLabel;
    public WearTextView confirmText;
    public WearLinearLayout buttonBar;
    public WearButton deleteButton;
    

    @Override
    public void initPage() {
        super.initPage();
        panel.setPadding(Prefs.getInt("屏幕安全区域", 0));
        // The radius of 180 matches the setCornerRadius(180) given to deleteButton in buildLayout,
        // and #222222 and #FFFFFF are the same colours as its background and text.
        ThemeUtil.applyPressEffect( deleteButton, 180.0F, "#222222", "#FFFFFF");
        dataStore.load( Prefs.getString("笔记数据"));
        
    }

    public void bindSelfListener() {
        // The listener is set on instance, the most recently constructed object of this class,
        // rather than on this.
        instance.setPageListener(s -> {
        
    });
    }

    public void bindCancelListener() {
        cancelLabel.setOnClickListener(v -> {
        finish();
    });
    }

    public void bindDeleteListener() {
        deleteButton.setOnClickListener(v -> {
        finish();
    });
    }

    @Override
    public void initListeners() {
        bindSelfListener();
        bindCancelListener();
        bindDeleteListener();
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
        root.setBackgroundAlpha(190);

        // Child Block -> panel (WearLinearLayout)
        panel = new WearLinearLayout(this); 
        

        // Tree: root → panel → buttonRow holding cancelLabel, then confirmText, then buttonBar
        // holding deleteButton.
        root.addView((ContainerNode) panel); 
        panel.getView().setId(2);
        panel.setWidth(-1);
        panel.setOrientation(1);
        panel.setGravity(1);
        panel.setHeight(-1);

        // Child Block -> buttonRow (WearLinearLayout)
        buttonRow = new WearLinearLayout(this); 
        

        panel.addView((ContainerNode) buttonRow); 
        buttonRow.getView().setId(12);
        buttonRow.setWidth(-1);
        buttonRow.setOrientation(0);
        buttonRow.setGravity(16);
        buttonRow.setHeight(-2);

        // Child Block -> cancelLabel (WearTextView)
        cancelLabel = new WearTextView(this); 
        

        buttonRow.addView(cancelLabel); 
        cancelLabel.getView().setId(13);
        cancelLabel.setText("取消");
        cancelLabel.setMargin(7);
        cancelLabel.setFont("Fonts/Bold.ttf");
        cancelLabel.setTextSize(18);
        cancelLabel.setTextColor("#FFFFFF");
        cancelLabel.setWidth(-2);
        cancelLabel.setClickable(true);
        cancelLabel.setPressFeedback(true);
        cancelLabel.setHeight(-2);

        // Child Block -> confirmText (WearTextView)
        confirmText = new WearTextView(this); 
        

        panel.addView(confirmText); 
        confirmText.getView().setId(21);
        confirmText.setMarginTop(10);
        confirmText.setText("要删除Titile吗？");
        confirmText.setMarginRight(5);
        confirmText.setFont("Fonts/Regular.ttf");
        confirmText.setTextSize(14);
        confirmText.setTextColor("#FFFFFF");
        confirmText.setWidth(-1);
        confirmText.setMarginLeft(5);
        // Min, max and exact line count are all 2, so the prompt keeps a two-line height whatever
        // its length, and longer text is cut using the ellipsize value set below.
        confirmText.setMinLines(2);
        confirmText.setMaxLines(2);
        confirmText.setLines(2);
        confirmText.setEllipsize(1);
        confirmText.setGravity(17);
        confirmText.setHeight(-2);

        // Child Block -> buttonBar (WearLinearLayout)
        buttonBar = new WearLinearLayout(this); 
        

        panel.addView((ContainerNode) buttonBar); 
        buttonBar.getView().setId(24);
        buttonBar.setMarginTop(10);
        buttonBar.setMarginBottom(10);
        buttonBar.setMarginRight(5);
        buttonBar.setWidth(-1);
        buttonBar.setMarginLeft(5);
        buttonBar.setOrientation(1);
        buttonBar.setGravity(81);
        buttonBar.setHeight(-1);

        // Child Block -> deleteButton (WearButton)
        deleteButton = new WearButton(this); 
        

        buttonBar.addView(deleteButton); 
        deleteButton.getView().setId(25);
        deleteButton.setText("删除");
        deleteButton.setBackgroundColor("#222222");
        deleteButton.setFont("Fonts/Regular.ttf");
        deleteButton.setTextSize(14);
        deleteButton.setTextColor("#FFFFFF");
        deleteButton.setWidth(-1);
        deleteButton.setAllCaps(false);
        // This radius is the same 180 that initPage passes to ThemeUtil.applyPressEffect, so the
        // pressed state keeps the button's shape.
        deleteButton.setCornerRadius(180);
        deleteButton.setHeight(-2);

        return root;
    }
}
