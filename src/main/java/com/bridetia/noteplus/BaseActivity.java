package com.bridetia.noteplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base of every page. A page builds its views in code in buildLayout, styles them in initPage and
 * attaches its listeners in bindEvents; the text its opener passed goes to dataListener.
 */
public class BaseActivity extends Activity {
	public StringCallback dataListener;
	public DoneCallback resumeListener;
	public ReadyCallback pauseListener;
	public IntFilter keyListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every page reads and writes the one preferences file.
		AppUtil.initPrefs(this, "展示权限提示");
		// The preferences are set up first, so pages can read options while building. initPage and
		// then bindEvents follow, so listeners attach to views that already exist.
		setContentView(buildLayout().getView());
		initPage();
		bindEvents();
		// dataListener is set in bindEvents, so the passed text is delivered only after it. With
		// no "text" extra, nothing is called.
		String text = getIntent().getStringExtra("text");
		if (text != null && dataListener != null) {
			dataListener.accept(text);
		}
	}

	public ViewWrapper buildLayout() {
		return new LinearContainer(this);
	}

	public void initPage() {
	}

	public void bindEvents() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (resumeListener != null) {
			resumeListener.onDone();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (pauseListener != null) {
			pauseListener.onReady();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A true from keyListener consumes the key. Otherwise the default handling, such as back,
		// runs.
		if (keyListener != null && keyListener.test(keyCode)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public final void openPage(BaseActivity page) {
		// Only the class of page is used. Android creates and shows a new instance, not the one
		// passed in.
		startActivity(new IntentWrapper().setClass(this, page.getClass()));
	}

	public final void openPageWithName(BaseActivity page, String text) {
		// The opened page receives text through its own dataListener during its onCreate.
		startActivity(new IntentWrapper().setClass(this, page.getClass()).putExtra("text", text));
	}

	public final void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public final void setKeepScreenOn(boolean keepScreenOn) {
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
