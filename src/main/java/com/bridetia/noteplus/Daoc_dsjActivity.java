/*
 * Export page that sends notes to a phone, as its help text describes. onPageStart clears the
 * address field, starts the discovery server on port 18990 and loads the notes JSON from
 * preferences. initListeners binds back and import actions to the page, connect and close actions
 * to their views, and a receive action to the server. startServer derives a file count from the
 * content length, broadcasts qrUrl and address on port 18991, and resets the exported counter. The
 * connect button is created disabled.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class Daoc_dsjActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance.
	 */
	public static Daoc_dsjActivity current;
	public String host;
	public String address;
	public String qrUrl;
	/**
	 * Set by startServer to the content length divided by 100, rounded down.
	 */
	public int fileCount;
	/**
	 * Reset to 0 by each startServer call, after the broadcast.
	 */
	public int exportedCount;
	public LinearLayout rootLayout;
	public LinearLayout titleRow;
	public TextView closeLabel;
	public ScrollLayout scrollView;
	public LinearLayout contentLayout;
	public EditText addressInput;
	public Button connectButton;
	public TextView helpText;
	public ImageView importIcon;
	public DividerWidget divider;

	public NoteStore noteStore = new NoteStore();
	/**
	 * Started in onPageStart and given a receive handler in bindDiscovery; the same instance sends
	 * broadcasts in startServer.
	 */
	public DiscoveryServer server = new DiscoveryServer();
	public Daoc_dsjActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.scrollView.refresh();
		this.addressInput.setInputType(3);
		// Cleared on every page start, so each visit begins with an empty address.
		this.addressInput.clear();
		// Started on each page start with the same listening port.
		this.server.start(18990);
		this.noteStore.load(Prefs.getString("笔记数据"));
	}
	public void bindBack() {
		current.setOnAction(new ExportBackAction(this));
	}
	public void bindConnect() {
		this.connectButton.setOnClick(new ConnectAction(this));
	}
	public void bindClose() {
		this.closeLabel.setOnClick(new CloseAction(this));
	}
	public void bindImport() {
		current.setOnAction(new ReturnAction(this));
	}
	public void bindDiscovery() {
		// Incoming discovery data is handled by ReceiveAction, bound once here.
		this.server.setOnReceive(new ReceiveAction(this));
	}
	public void startServer(String content) {
		// Integer division truncates first. For 250 characters, 250 / 100 = 2, which is formatted
		// with zero decimals and parsed back to 2. Any content under 100 characters, including
		// empty, yields 0.
		this.fileCount = JsonUtil.parseInt(NumberFormatter.format(content.length() / 100, 0));
		// Sends on 18991, a different port from the 18990 the server listens on.
		this.server.broadcast(this.qrUrl, 18991, this.address);
		this.exportedCount = 0;
	}
	@Override
	public void initListeners() {
		bindBack();
		bindConnect();
		bindClose();
		bindImport();
		bindDiscovery();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder layout = new LayoutBuilder(this);
		layout.setBackground("#000000");
		layout.setWidth(175);
		layout.setHeight(-1);
		this.rootLayout = new LinearLayout(this);
		layout.addChild((View) this.rootLayout);
		this.rootLayout.getView().setId(2);
		this.rootLayout.setWidth(-1);
		this.rootLayout.setOrientation(1);
		this.rootLayout.setGravity(1);
		this.rootLayout.setHeight(-1);
		this.titleRow = new LinearLayout(this);
		this.rootLayout.addChild((View) this.titleRow);
		this.titleRow.getView().setId(12);
		this.titleRow.setWidth(-1);
		this.titleRow.setOrientation(0);
		this.titleRow.setGravity(16);
		this.titleRow.setHeight(-2);
		this.closeLabel = new TextView(this);
		this.titleRow.addChild(this.closeLabel);
		this.closeLabel.getView().setId(13);
		this.closeLabel.setText("关闭");
		this.closeLabel.setMaxLines(7);
		this.closeLabel.setFont("Fonts/Bold.ttf");
		this.closeLabel.setTextSize(18);
		this.closeLabel.setTextColor("#FFFFFF");
		this.closeLabel.setWidth(-2);
		this.closeLabel.setBold(true);
		this.closeLabel.setClickable(true);
		this.closeLabel.setHeight(-2);
		this.scrollView = new ScrollLayout(this);
		this.rootLayout.addChild((View) this.scrollView);
		this.scrollView.getView().setId(26);
		this.scrollView.setWidth(-1);
		this.scrollView.setHeight(-1);
		this.contentLayout = new LinearLayout(this);
		this.scrollView.addChild((View) this.contentLayout);
		this.contentLayout.getView().setId(27);
		this.contentLayout.setMarginStart(5);
		this.contentLayout.setWidth(-1);
		this.contentLayout.setMarginTop(4);
		this.contentLayout.setOrientation(1);
		this.contentLayout.setGravity(1);
		this.contentLayout.setHeight(-1);
		this.addressInput = new EditText(this);
		this.contentLayout.addChild(this.addressInput);
		this.addressInput.getView().setId(33);
		this.addressInput.setMarginEnd(5);
		this.addressInput.setPadding(10);
		this.addressInput.setFocusable(true);
		this.addressInput.setTextColor("#222222");
		this.addressInput.setFont("Fonts/Regular.ttf");
		this.addressInput.setTextSize(14);
		this.addressInput.setBackground("#FFFFFF");
		this.addressInput.setWidth(-1);
		this.addressInput.setHint("在此处输入传输地址");
		this.addressInput.setHintColor("#999999");
		this.addressInput.setRadius(15);
		this.addressInput.setGravity(17);
		this.addressInput.setHeight(-2);
		this.connectButton = new Button(this);
		this.contentLayout.addChild(this.connectButton);
		this.connectButton.getView().setId(34);
		this.connectButton.setMarginTop(10);
		this.connectButton.setText("连接并导出");
		this.connectButton.setBackground("#222222");
		this.connectButton.setFont("Fonts/Regular.ttf");
		this.connectButton.setTextSize(14);
		this.connectButton.setTextColor("#FFFFFF");
		this.connectButton.setWidth(-2);
		this.connectButton.setMarginEnd(5);
		// Created disabled, unlike the cancel-style buttons on other pages.
		this.connectButton.setEnabled(false);
		this.connectButton.setClickable(true);
		this.connectButton.setRadius(15);
		this.connectButton.setHeight(-2);
		this.helpText = new TextView(this);
		this.contentLayout.addChild(this.helpText);
		this.helpText.getView().setId(32);
		// Tells the user to type into the field above the IP address shown by the phone app.
		this.helpText.setText("•如何连接：\n在手机上打开Acme笔记助手 - 导出到手机，在上方输入手机APP上显示的IP地址\n\n•获取手机端：\n识别下页二维码，即可安装Acme笔记助手APP");
		this.helpText.setFont("Fonts/Regular.ttf");
		this.helpText.setTextSize(14);
		this.helpText.setTextColor("#FFFFFF");
		this.helpText.setWidth(-1);
		this.helpText.setHeight(-2);
		this.importIcon = new ImageView(this);
		this.contentLayout.addChild(this.importIcon);
		this.importIcon.getView().setId(30);
		this.importIcon.setMargin(5);
		this.importIcon.setMarginTop(50);
		this.importIcon.setImage("Icons/import.png");
		this.importIcon.setWidth(100);
		this.importIcon.setHeight(100);
		this.divider = new DividerWidget(this);
		this.contentLayout.addChild(this.divider);
		this.divider.getView().setId(28);
		this.divider.setWidth(-2);
		this.divider.setHeight(-2);
		return layout;
	}
}
