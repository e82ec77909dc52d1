/*
 * Lets the user set the screen inset stored under 屏幕安全区域. A white rounded outline is drawn with a
 * margin equal to the slider value, and holding the screen writes that value back. initPage shows
 * an instruction dialog, then restores the saved value into both the outline margin and the
 * slider, and each slider move updates the margin live. A plain tap closes the page without
 * saving.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class PingmaqqyActivity extends BaseActivity {

    public static PingmaqqyActivity instance;
    public PingmaqqyActivity() { instance = this; }

    public WearLinearLayout slideArea;
    public WearTextView instructionLabel;
    public WearLinearLayout cardPanel;
    public SliderWidget slider;
    

    @Override
    public void initPage() {
        super.initPage();
        showAlert((Object) "屏幕适配",
			(Object) ("请拖动滑杆，直到能在屏幕中完整、清晰地看到白色圆角矩形框。随后按住屏幕以保存修改。\n\n"
			+ "⚠请不要随意修改，如果玩坏了导致APP界面无法显示，只能清空APP数据来恢复正常。"));
        // Both calls read the same key with a default of 0, so a first visit starts with no inset
        // and the slider at its start.
        instructionLabel.setMargin(Prefs.getInt("屏幕安全区域", 0));
        slider.setProgress(Prefs.getInt("屏幕安全区域", 0));
    }

    public void bindSlider() {
        slider.setOnProgressListener((progress, fromUser) -> {
        // Preview the safe area by moving the frame's margin
        instructionLabel.setMargin(progress);
    });
    }

    public void bindCardClick() {
        // The card fills the screen above the frame, so holding anywhere outside the slider saves
        // the previewed inset and closes the page; a plain tap is handled by bindCardTap.
        cardPanel.getView().setOnLongClickListener(v -> {
     // Reads the progress straight from the underlying SeekBar, so the saved value stays within
     // the slider's range with its max of 100. The cast requires the slider's view to be a
     // SeekBar.
     Prefs.putInt("屏幕安全区域", ((android.widget.SeekBar) slider.getView()).getProgress());
     finish();
     // Returning true consumes the long press, so Android does not also deliver the click that
     // bindCardTap would turn into a plain finish.
     return true;
 });
    }

    public void bindCardTap() {
        cardPanel.setOnClickListener(v -> {
     finish();
 });
    }

    @Override
    public void initListeners() {
        bindSlider();
        bindCardClick();
        bindCardTap();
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

        // Child Block -> slideArea (WearLinearLayout)
        slideArea = new WearLinearLayout(this); 
        

        root.addView((ContainerNode) slideArea); 
        slideArea.getView().setId(1);
        slideArea.setWidth(-1);
        slideArea.setOrientation(1);
        slideArea.setGravity(17);
        slideArea.setHeight(-1);

        // Child Block -> instructionLabel (WearTextView)
        instructionLabel = new WearTextView(this); 
        

        slideArea.addView(instructionLabel); 
        instructionLabel.getView().setId(3);
        instructionLabel.setWidth(-1);
        instructionLabel.setCornerRadius(60);
        instructionLabel.setStrokeWidth(5);
        instructionLabel.setStrokeColor("#FFFFFF");
        instructionLabel.setHeight(-1);

        // Child Block -> cardPanel (WearLinearLayout)
        cardPanel = new WearLinearLayout(this); 
        

        root.addView((ContainerNode) cardPanel); 
        cardPanel.getView().setId(2);
        cardPanel.setWidth(-1);
        cardPanel.setClickable(true);
        cardPanel.setLongClickable(true);
        cardPanel.setOrientation(1);
        cardPanel.setGravity(17);
        cardPanel.setHeight(-1);

        // Child Block -> slider (SliderWidget)
        slider = new SliderWidget(this); 
        

        cardPanel.addView(slider); 
        slider.getView().setId(4);
        slider.setPaddingTop(5);
        slider.setPaddingBottom(5);
        slider.setPaddingRight(15);
        slider.setBackgroundColor("#222222");
        slider.setMargin(10);
        slider.setWidth(-1);
        slider.setPaddingLeft(15);
        // A max of 100 bounds the inset. A saved 100 restores as both a 100 margin and a full
        // slider.
        slider.setMax(100);
        slider.setCornerRadius(30);
        slider.setHeight(-2);

        return root;
    }
}
