/*
 * Shows a receiving screen that waits for notes sent from a phone. initPage opens two
 * DiscoveryServer listeners on ports 18991 and 18990, shows the address that NoteRepository
 * reports, and loads the stored notes string from the 笔记数据 preference into dataStore. When the
 * discovery server delivers a request, its listener reloads that preference into dataStore on the
 * UI thread and closes the page. onDestroy then closes both servers. The widgets that initPage and
 * the bind methods touch are assigned only in buildLayout, so buildLayout has to run before
 * initPage and initListeners.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Daor_sjdrActivity extends BaseActivity {

    /**
     * The constructor stores every new object here, so this field refers to the most recently
     * constructed instance, which is not necessarily the page on screen.
     */
    public static Daor_sjdrActivity instance;
    /**
     * Both servers are created with the page object but bound only in initPage. discoveryServer
     * carries the reload-and-close handler from bindDiscoveryListener, and fallbackServer gets the
     * handler from bindFallbackListener.
     */
    public DiscoveryServer discoveryServer = new DiscoveryServer();
    public DiscoveryServer fallbackServer = new DiscoveryServer();
    public NoteRepository noteRepository = new NoteRepository();
    public String serverHost = "127.0.0.1";
    public String receivedText;
    public Daor_sjdrActivity() { instance = this; }

    public WearLinearLayout titleBar;
    public WearLinearLayout mainPanel;
    public WearTextView cancelButton;
    public ScrollLayout logoFrame;
    public WearLinearLayout tipPanel;
    public WearTextView tipTitle;
    public WearImageView importIcon;
    public WearTextView tipHint;
    public WearTextView ipAddressText;
    public DividerWidget scrollIndicator;
    
    /**
     * Holds the notes parsed from the 笔记数据 preference. It is filled once in initPage and filled
     * again from the same preference when the phone's request arrives.
     */
    public NoteStore dataStore = new NoteStore();
    

    @Override
    public void initPage() {
        super.initPage();
        // Scroll focus goes to logoFrame, the ScrollLayout that holds the whole tip panel.
        logoFrame.requestScrollFocus();
        // The inset comes from the 屏幕安全区域 preference that PingmaqqyActivity saves. With no saved
        // value the default is 0, so no padding is added.
        titleBar.setPadding(Prefs.getInt("屏幕安全区域", 0));
        
        discoveryServer.listen(18991);
        fallbackServer.listen(18990);
        ipAddressText.setText(noteRepository.getIpAddress());
        // Prefs.getString is called without a default and its result goes to load as is, so a
        // missing entry is handled by Prefs and NoteStore, not by this page.
        dataStore.load(Prefs.getString("笔记数据"));
        
    }

    public void bindCancelButton() {
        // Cancel only finishes the page. Closing the servers is left to onDestroy.
        cancelButton.setOnClickListener(v -> {
            finish();
        });
    }

    public void bindInstanceListener() {
        instance.setPageListener( i ->{
    });
    }

    public void bindFallbackListener() {
        fallbackServer.setOnReceiveListener(packet ->{
    });
    }

    public void bindDiscoveryListener() {
        // The request object is not read here. The handler re-reads the 笔记数据 preference, so
        // dataStore gets whatever that preference holds at the moment the request arrives.
        discoveryServer.setOnReceiveListener(req -> {
        
            // Posting to the UI thread makes the reload and finish run there whichever thread the
            // server calls back on. finish then leads to onDestroy, which closes both servers.
            runOnUiThread(() -> {
                // Reload the notes after data arrived from the phone
                dataStore.load(Prefs.getString("笔记数据"));
                finish();
            });
        });
    }
    
    

    public void bindIndicatorListener() {
        scrollIndicator.setOnEventListener((i, y) -> {
        });
    }

    public void bindScrollListener() {
        scrollIndicator.setOnEventListener((percent, visibility) -> {
        });
    }

    /**
     * Every bind method dereferences a widget or server field, and the widget fields are null
     * until buildLayout has assigned them.
     */
    @Override
    public void initListeners() {
        bindCancelButton();
        bindInstanceListener();
        bindFallbackListener();
        bindDiscoveryListener();
        bindIndicatorListener();
        bindScrollListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ADRT.init is given the page before anything in BaseActivity.onCreate runs.
        ADRT.init(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Both servers bound in initPage are closed when the page goes, so reopening it can bind
        // ports 18991 and 18990 again.
        discoveryServer.close();
        fallbackServer.close();
        super.onDestroy();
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
        

        // Tree built here: root → titleBar → mainPanel holding cancelButton, then logoFrame
        // (ScrollLayout) → tipPanel holding tipTitle, importIcon, tipHint, ipAddressText and
        // scrollIndicator, in that order.
        root.addView((ContainerNode) titleBar); 
        titleBar.getView().setId(2);
        titleBar.setWidth(-1);
        titleBar.setOrientation(1);
        titleBar.setGravity(1);
        titleBar.setHeight(-1);

        // Child Block -> mainPanel (WearLinearLayout)
        mainPanel = new WearLinearLayout(this); 
        

        titleBar.addView((ContainerNode) mainPanel); 
        mainPanel.getView().setId(12);
        mainPanel.setWidth(-1);
        mainPanel.setOrientation(0);
        mainPanel.setGravity(16);
        mainPanel.setHeight(-2);

        // Child Block -> cancelButton (WearTextView)
        cancelButton = new WearTextView(this); 
        

        mainPanel.addView(cancelButton); 
        cancelButton.getView().setId(13);
        // This is the 取消 label whose tap bindCancelButton wires to finish.
        cancelButton.setText("取消");
        cancelButton.setMargin(7);
        cancelButton.setFont("Fonts/Bold.ttf");
        cancelButton.setTextSize(18);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-2);
        cancelButton.setClickable(true);
        cancelButton.setPressFeedback(true);
        cancelButton.setHeight(-2);

        // Child Block -> logoFrame (ScrollLayout)
        logoFrame = new ScrollLayout(this);
        

        titleBar.addView((ContainerNode) logoFrame);
        logoFrame.getView().setId(26);
        logoFrame.setWidth(-1);
        logoFrame.setHeight(-1);

        // Child Block -> tipPanel (WearLinearLayout)
        tipPanel = new WearLinearLayout(this); 
        

        logoFrame.addView((ContainerNode) tipPanel);
        tipPanel.getView().setId(27);
        tipPanel.setMarginRight(5);
        tipPanel.setWidth(-1);
        tipPanel.setMarginLeft(4);
        tipPanel.setOrientation(1);
        tipPanel.setGravity(1);
        tipPanel.setHeight(-1);

        // Child Block -> tipTitle (WearTextView)
        tipTitle = new WearTextView(this); 
        

        tipPanel.addView(tipTitle); 
        tipTitle.getView().setId(29);
        tipTitle.setText("识别下页二维码，安装云栖笔记助手APP\n▼");
        tipTitle.setFont("Fonts/Regular.ttf");
        tipTitle.setTextSize(14);
        tipTitle.setTextColor("#FFFFFF");
        tipTitle.setWidth(-1);
        tipTitle.setGravity(17);
        tipTitle.setHeight(-2);

        // Child Block -> importIcon (WearImageView)
        importIcon = new WearImageView(this); 
        

        tipPanel.addView(importIcon); 
        importIcon.getView().setId(30);
        importIcon.setMarginTop(5);
        importIcon.setMarginBottom(5);
        importIcon.setImagePath("Icons/import.png");
        // Unlike the text views sized with -1 and -2, the icon gets a fixed 100 by 100 size.
        importIcon.setWidth(100);
        importIcon.setHeight(100);

        // Child Block -> tipHint (WearTextView)
        tipHint = new WearTextView(this); 
        

        tipPanel.addView(tipHint); 
        tipHint.getView().setId(29);
        tipHint.setMarginBottom(5);
        tipHint.setText("在手机云栖笔记助手APP上根据提示连接此IP\n▼");
        tipHint.setFont("Fonts/Regular.ttf");
        tipHint.setTextSize(14);
        tipHint.setTextColor("#FFFFFF");
        tipHint.setWidth(-1);
        tipHint.setGravity(17);
        tipHint.setHeight(-2);

        // Child Block -> ipAddressText (WearTextView)
        ipAddressText = new WearTextView(this); 
        

        tipPanel.addView(ipAddressText); 
        ipAddressText.getView().setId(31);
        ipAddressText.setPaddingTop(10);
        ipAddressText.setPaddingBottom(10);
        // The 55 bottom margin leaves space below the address box at the end of the scrolling
        // panel.
        ipAddressText.setMarginBottom(55);
        ipAddressText.setText("127.0.0.1");
        ipAddressText.setBackgroundColor("#222222");
        ipAddressText.setFont("Fonts/Bold.ttf");
        ipAddressText.setTextSize(17);
        ipAddressText.setTextColor("#FFFFFF");
        ipAddressText.setWidth(-1);
        ipAddressText.setCornerRadius(15);
        ipAddressText.setGravity(17);
        ipAddressText.setHeight(-2);

        // Child Block -> scrollIndicator (DividerWidget)
        scrollIndicator = new DividerWidget(this); 
        

        // scrollIndicator is the last child of tipPanel. bindIndicatorListener and
        // bindScrollListener both attach their event listeners to it.
        tipPanel.addView(scrollIndicator); 
        scrollIndicator.getView().setId(28);
        scrollIndicator.setWidth(-2);
        scrollIndicator.setHeight(-2);

        return root;
    }
}
