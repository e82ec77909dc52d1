/*
 * Drives the app's first-run path under Robolectric and records each screen. run goes from the
 * launcher through the terms page, a storage permission grant, the main window and the
 * screen-shape choice. show prints each page's visible text and writes a PNG of it, and collect
 * walks the view tree to gather that text.
 */
package com.bridetia.noteplus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app from its launcher in Robolectric, the host, with the stand-in server of stubs/ up,
 * as a first-time user: prints what each screen shows and saves PNG screenshots in target/screens.
 * Not part of the test suite: `mvn -q test -Dtest=AppHost` (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * Each page after the first is taken from the previous one through AppTestSupport.next, so the
     * steps must run in this order.
     */
    @Test
    public void run() throws Exception {
        AppTestSupport.startServer();
        // Written before MainActivity starts, so the file is already in place when the launch page
        // runs.
        AppTestSupport.write(AppTestSupport.SERVER_FILES + "/version.json", "{\"verison\":\"22.5.31\",\"note\":\"\"}");
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        show("启动页", main);
        FuwtkActivity terms = AppTestSupport.next(main, FuwtkActivity.class);
        show("服务条款", terms);
        // View id 7 carries its ViewWrapper as the view tag; the click goes through that wrapper,
        // not the raw view.
        AppTestSupport.click((ViewWrapper) terms.findViewById(7).getTag());
        // The permission is granted on the Robolectric application and
        // MainPermissionListener.onDone is called directly, without a real permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainPermissionListener resumed = new MainPermissionListener(main);
        resumed.onDone();
        ZhuckActivity window = AppTestSupport.next(main, ZhuckActivity.class);
        FangyxzqActivity shape = AppTestSupport.next(window, FangyxzqActivity.class);
        show("屏幕形状", shape);
        // As on the terms page, the wrapper is read from the view tag, here that of id 2 on the
        // shape page.
        AppTestSupport.click((ViewWrapper) shape.findViewById(2).getTag());
        // Lets 2000 of time pass through AppTestSupport.idleFor before the main window is
        // captured.
        AppTestSupport.idleFor(2000);
        show("主窗口", window);
    }

    /**
     * Prints the page's visible text under its name and class, then lays the decor view out at 350
     * by 380 and saves it as target/screens/<class>.png, replacing any earlier file of that name.
     */
    private static void show(String name, Activity page) throws Exception {
        View root = page.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + name + " (" + page.getClass().getSimpleName() + ")" + text);
        // Measure, layout and bitmap all use 350 by 380, so the drawing fills the image exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(380, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 350, 380);
        Bitmap bitmap = Bitmap.createBitmap(350, 380, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + page.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk that appends one indented line per non-empty TextView and one bracketed
     * line per list adapter item. A view that is not VISIBLE is skipped along with all its
     * children.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        // A ListView's items are read from its adapter rather than its child views, so off-screen
        // items are included and the list's children are not walked.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                text.append("\n  [").append(list.getAdapter().getItem(i)).append("]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
