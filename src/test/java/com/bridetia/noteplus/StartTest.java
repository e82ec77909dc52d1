/*
 * Robolectric tests that follow the app's start-up through its activities, using AppTestSupport to
 * start activities, click wrapped views and fetch the activity started next. The first test walks
 * a fresh install: the terms screen, then the storage permission request, then the main window
 * with its tutorial entry and the screen-shape prompt. The second test stores the agreement and
 * the permission up front and expects the launcher to go straight to the main window. The third
 * test saves a square-screen choice and checks that the main window then no longer asks for the
 * shape.
 */
package com.bridetia.noteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // JUnit runs this before every test, so each test starts from the folder state that
        // resetFolders sets up rather than from what an earlier test left behind.
        AppTestSupport.resetFolders();
    }

    @Test
    public void firstRunShowsTermsThenAsksForStorageThenOpensMainWindowWithTutorial() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = launcher.get();
        FuwtkActivity terms = AppTestSupport.next(main, FuwtkActivity.class);
        // The bold title keeps its other paint flags, anti-aliasing among them.
        int flags = ((TextView) terms.findViewById(4)).getPaintFlags();
        // Masking with both flags (1 | 32 = 33) ignores every other bit, so the test passes only
        // when both flags are set.
        assertEquals(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG, flags & (Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG));
        AppTestSupport.click((ViewWrapper) terms.findViewById(7).getTag());
        assertTrue(terms.isFinishing());

        // Back on the launcher the storage permission is asked for; granting it opens the main window.
        launcher.pause().resume();
        // The request code must match the 1000 passed back below, or the launcher would not treat
        // the result as its own.
        assertEquals(1000, shadowOf(main).getLastRequestedPermission().requestCode);
        // The permission is also granted on the shadow application, so any later self-check agrees
        // with the result below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(1000, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertTrue(main.isFinishing());
        ZhuckActivity window = AppTestSupport.next(main, ZhuckActivity.class);
        assertEquals("使用教程", window.fileListView.getItem(0));
        // On a first run the main window also starts the screen-shape prompt, because no shape has
        // been stored yet.
        assertTrue(AppTestSupport.next(window, FangyxzqActivity.class) != null);
    }

    @Test
    public void agreedAndGrantedStartGoesStraightToMainWindow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writing true under this key in this preferences file stands in for the agreement the
        // first test gives by clicking.
        RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0).edit().putBoolean("NoteDev隐私保护", true).commit();
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        assertTrue(main.isFinishing());
        AppTestSupport.next(main, ZhuckActivity.class);
    }

    @Test
    public void screenShapeIsAskedOnceAndSquareIsKept() throws Exception {
        FangyxzqActivity shape = AppTestSupport.start(FangyxzqActivity.class, null);
        AppTestSupport.click((ViewWrapper) shape.findViewById(3).getTag());
        assertEquals("已设置为方屏，如设置错误请重装APP", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtil.getBoolean("方形", false));
        ZhuckActivity window = AppTestSupport.start(ZhuckActivity.class, null);
        // Every activity the window started is drained, and none may be the shape prompt once the
        // choice has been saved.
        for (Intent opened = shadowOf(window).getNextStartedActivity(); opened != null; opened = shadowOf(window).getNextStartedActivity()) {
            assertFalse(opened.getComponent().getClassName().endsWith("FangyxzqActivity"));
        }
    }
}
