package com.bridetia.noteplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubHttpsServer;

/** Starts pages as the app joins them, and reads the notes folder that is a real folder here. */
final class AppTestSupport {
    /**
     * Trailing slash, so callers can append a file name directly.
     */
    static final String NOTES = "/sdcard/WristNotes/noteplus/";
    static final String CACHE = "/sdcard/Android/data/com.bridetia.noteplus/cache/";
    static final File SERVER_FILES = new File("target/stub-server-files");

    /**
     * An empty notes folder, no font cache and nothing on the stand-in server; the preferences
     * start empty in every test.
     */
    static void resetFolders() {
        // The server folder is deleted here and made again by startServer.
        FileUtil.deleteRecursive(SERVER_FILES);
        FileUtil.deleteRecursive(new File("/sdcard/WristNotes"));
        FileUtil.deleteRecursive(new File(CACHE));
        // Made last, after the recursive deletes, so every test starts with an existing, empty
        // notes folder.
        new File(NOTES).mkdirs();
    }

    static void write(String path, String text) {
        AppUtil.writeText(path, text);
    }

    /**
     * The path or text goes in as the "text" extra only when non-null; null starts the page with
     * no extra at all.
     */
    static <T extends Activity> T start(Class<T> page, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (text != null) {
            intent.putExtra("text", text);
        }
        // setup() takes the page through create, start and resume before returning it.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Starts the page that from asked for last, with what it was handed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // Consumes the intent, so each started page can be taken only once; the null check comes
        // first because getComponent would fail on it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void click(ViewWrapper widget) {
        widget.getView().performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper on, timers included, for the given time. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for background work (requests) whose results come back on the main looper. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline of 10 s; done is checked before the first sleep, so a condition that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep lets background threads finish; idle() then delivers what they posted to
            // the main looper.
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * The stand-in servers of stubs/, reached through the app's own urls (see pom.xml): one for
     * the whole JVM, whatever Robolectric sandbox asks for it.
     */
    static void startServer() throws Exception {
        SERVER_FILES.mkdirs();
        // Each Robolectric sandbox has its own class loader, so a static field would exist once
        // per sandbox; system properties are shared by the whole JVM. The lock keeps two sandboxes
        // from both binding port 443.
        synchronized (System.getProperties()) {
            if (System.getProperties().get("stub.server") == null) {
                // put, not setProperty, because the value is the server object and not a string.
                System.getProperties().put("stub.server",
                        new StubHttpsServer(443, SERVER_FILES, System.getProperty("stub.keystore"), "changeit"));
            }
        }
    }
}
