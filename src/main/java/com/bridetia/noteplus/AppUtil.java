/*
 * Static helpers for shared preferences, file paths, string splitting, ripple backgrounds, time
 * formatting and text conversion. An instance also serves as the StringCallback that starts
 * loading a note into a BianjwdActivity. Every preference getter and save method uses the static
 * prefs and prefsEditor that initPrefs assigns, so initPrefs must run first or those calls throw
 * NullPointerException. File helpers go through File or FileUtil; some turn failures into false or
 * an empty string, others into RuntimeException. splitByDelimiter wraps its input in delimiters
 * and lets splitBetween and findAllMatches pull out the pieces with a lookaround regex.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtil implements StringCallback {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;

    AppUtil(BianjwdActivity activity) {
        this.activity = activity;
    }

    private BianjwdActivity activity;

    /**
     * Records the note path, shows the loading label and spinner, and hides the input, newline and
     * save controls before starting loadTimer with 50, leaving any further work to that timer.
     */
    @Override
    public void accept(String content) {
        activity.notePath = content;
        activity.loadingLabel.setVisible(true);
        activity.loadingSpinner.setVisible(true);
        activity.contentInput.setVisible(false);
        activity.newlineButton.setVisible(false);
        activity.saveButton.setVisible(false);
        activity.loadTimer.start(50);
    }

    /**
     * Adds up the sizes of all files below f, recursing into subfolders; folders add nothing
     * themselves. Example: a 10-byte file plus a subfolder holding a 5-byte file gives 15.
     */
    private static long directorySize(File f) throws IOException {
        long size = 0;
        for (File file : f.listFiles()) {
            if (file.isDirectory()) {
                size += directorySize(file);
            } else {
                size += fileSize(file);
            }
        }
        return size;
    }

    /**
     * A missing file is created as an empty file and counted as 0. available() is used as the
     * size.
     */
    private static long fileSize(File f) throws IOException {
        long size;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            f.createNewFile();
            size = 0;
        }
        return size;
    }

    /**
     * Returns each shortest run of text that follows delimiter1 and precedes the next delimiter2,
     * without the delimiters; an empty argument gives a zero-length array. Example: "|a|b|" with
     * "|" and "|" gives a and b.
     */
    private static String[] splitBetween(String originalString, String delimiter1, String delimiter2) {
        String[] resultWordList = new String[0];
        if (!"".equals(originalString) && !"".equals(delimiter1) && !"".equals(delimiter2)) {
            // \Q and \E quote the delimiters so regex characters in them match literally; the
            // lookbehind and lookahead keep the delimiters out of each match, and the lazy .*?
            // stops at the nearest delimiter2.
            String pattern = "(?<=\\Q" + delimiter1 + "\\E).*?" + "(?=\\Q" + delimiter2 + "\\E)";
            resultWordList = findAllMatches(originalString, pattern);
        }
        return resultWordList;
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static String getStringOr(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Returns the empty string, not source, when target or source is empty. Example: "a.b" with
     * "." and "-" gives "a-b".
     */
    public static String replaceQuoted(String source, String target, String replacement) {
        String result = null;
        if ("".equals(target) || "".equals(source)) {
            result = "";
        } else {
            // Both target and replacement are taken literally.
            result = source.replace(target, replacement);
        }
        return result;
    }

    public static void initPrefs(Context c, String key) {
        // A single shared editor is kept for all save calls.
        prefs = c.getSharedPreferences(key, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Both colors go through Color.parseColor, so each must be a #RRGGBB, #AARRGGBB or named
     * color, or an IllegalArgumentException is thrown.
     */
    public static void applyRippleBackground(ViewWrapper viewWrapper, String color, String rippleColor) {
        int fillColor = Color.parseColor(color);
        int pressedColor = Color.parseColor(rippleColor);
        // The empty state set matches any state, so it must stay last; colors line up index by
        // index, giving the ripple color when pressed, focused or activated and the fill color
        // otherwise.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}};
        int[] colors = new int[]{pressedColor, pressedColor, pressedColor, fillColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // Eight values are the x and y radii of the four corners, all 15 pixels.
        float[] radius = new float[]{15, 15, 15, 15, 15, 15, 15, 15};
        RoundRectShape roundRect = new RoundRectShape(radius, null, null);
        // The mask bounds the ripple to the rounded shape, and content paints the same shape in
        // the fill color beneath it.
        ShapeDrawable mask = new ShapeDrawable();
        mask.setShape(roundRect);
        mask.getPaint().setColor(fillColor);
        mask.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable content = new ShapeDrawable();
        content.setShape(roundRect);
        content.getPaint().setColor(fillColor);
        content.getPaint().setStyle(Paint.Style.FILL);
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, content, mask);
        viewWrapper.getView().setBackground(rippleDrawable);
    }

    private static String[] findAllMatches(String h, String regex) {
        // A piece may span several lines.
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL | Pattern.MULTILINE);
        Matcher patternMatcher = pattern.matcher(h);
        List<String> wordList = new ArrayList<>();
        while (patternMatcher.find()) {
            wordList.add(patternMatcher.group());
        }
        String[] resultWordList = new String[wordList.size()];
        resultWordList = wordList.toArray(resultWordList);
        return resultWordList;
    }

    /**
     * Parent folders of the destination are created when missing. Any exception, such as a missing
     * asset or a failed write, is rethrown as RuntimeException naming both paths, so false comes
     * back only if open returns null.
     */
    public static boolean copyAsset(Context context, String assetFilePath, String desFilePath) {
        boolean bool = true;
        try {
            InputStream is = context.getAssets().open(assetFilePath);
            File file = new File(desFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (is != null) {
                copyStream(is, file);
            } else {
                bool = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("写出资源文件( " + assetFilePath + "或" + desFilePath);
        }
        return bool;
    }

    /**
     * Copies the stream in 1 KB chunks and closes both streams, also when a read or write fails.
     */
    private static boolean copyStream(InputStream is, File desFile) throws IOException {
        try (InputStream in = is; OutputStream outputStream = new FileOutputStream(desFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        }
        return true;
    }

    public static String getBaseName(String path) {
        return FileUtil.getBaseName(new File(path));
    }

    /**
     * commit writes synchronously and returns whether the value reached storage; saveInt and
     * saveBoolean behave the same way.
     */
    public static boolean saveString(String key, String value) {
        prefsEditor.putString(key, value);
        return prefsEditor.commit();
    }

    public static boolean saveInt(String key, int value) {
        prefsEditor.putInt(key, value);
        return prefsEditor.commit();
    }

    public static boolean saveBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        return prefsEditor.commit();
    }

    /**
     * Returns the paths of plain files in dir whose path ends with suffix, each followed by a
     * newline, with every new match put in front. Example: a.txt found before b.txt gives
     * "dir/b.txt\ndir/a.txt\n"; no match gives the empty string.
     */
    public static String listFilesWithSuffix(String dir, String suffix) {
        String re = "";
        for (File f : new File(dir).listFiles()) {
            if (f.getPath().substring(f.getPath().length() - suffix.length()).equals(suffix) && !f.isDirectory()) {
                re = f.getPath() + "\n" + re;
            }
        }
        return re;
    }

    /**
     * A path that does not exist is not a directory, so it goes to fileSize, which creates it as
     * an empty file and returns 0. Any exception is rethrown as RuntimeException.
     */
    public static long getPathSize(String path) {
        File f = new File(path);
        long size;
        try {
            if (f.isDirectory()) {
                size = directorySize(f);
            } else {
                size = fileSize(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("取文件大小( 错误");
        }
        return size;
    }

    public static boolean deletePath(String path) {
        return FileUtil.deleteRecursive(new File(path));
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean createFolder(String folder) {
        return FileUtil.mkdirs(new File(folder));
    }

    /**
     * Returns false when the text could not be written.
     */
    public static boolean writeText(String path, String source) {
        try {
            FileUtil.writeText(new File(path), source);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An IOException gives the empty string, so callers cannot tell a failed read from an empty
     * file.
     */
    public static String readTextSafe(String path) {
        String fileText;
        try {
            fileText = FileUtil.readText(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
            fileText = "";
        }
        return fileText;
    }

    /**
     * Returns the pieces between delimiters and keeps empty pieces between adjacent delimiters. A
     * trailing delimiter adds no empty last piece, while a leading one gives an empty first piece.
     * An empty source or delimiter gives a zero-length array.
     */
    public static String[] splitByDelimiter(String source, String delimiter) {
        String[] pieces = null;
        if ("".equals(delimiter) || "".equals(source)) {
            pieces = new String[0];
        } else {
            // For line splitting, carriage returns are removed first so CRLF text leaves no
            // trailing \r in any piece.
            if (delimiter.equals("\n")) {
                source = replaceQuoted(source, "\r", "");
            }
            int delimiterLength = delimiter.length();
            String endStr = "";
            // endStr is the last delimiter-length characters of source, or all of it when shorter,
            // and decides whether a closing delimiter is appended. Example: "a,,b" becomes
            // ",a,,b," and gives a, empty, b; "a,b," becomes ",a,b," and gives a, b.
            if (!"".equals(source) && delimiterLength > 0) {
                endStr = delimiterLength <= source.length() ? source.substring(source.length() - delimiterLength, source.length()) : source;
            }
            if (endStr.equals(delimiter)) {
                pieces = splitBetween(delimiter + source, delimiter, delimiter);
            } else {
                pieces = splitBetween(delimiter + source + delimiter, delimiter, delimiter);
            }
        }
        return pieces;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * layout is a SimpleDateFormat pattern applied in the default locale and time zone; an invalid
     * pattern throws IllegalArgumentException.
     */
    public static String formatNow(String layout) {
        SimpleDateFormat sdf = new SimpleDateFormat(layout);
        String result = sdf.format(System.currentTimeMillis());
        return result;
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * Strings are returned as they are, throwables as their stack trace, and object arrays via
     * deepToString, a primitive array too. null throws in getClass.
     */
    public static String toText(Object str_or_throwable_or_array) {
        String strText = "";
        if (str_or_throwable_or_array instanceof String) {
            strText = (String) str_or_throwable_or_array;
        } else if (str_or_throwable_or_array instanceof Throwable) {
            Throwable throwable = (Throwable) str_or_throwable_or_array;
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            throwable.printStackTrace(writer);
            strText = stringWriter.toString();
        } else if (str_or_throwable_or_array.getClass().isArray()) {
            // Wrapping the array in a one-element Object[] lets deepToString print primitive
            // arrays too, and the substring cuts off the extra outer brackets. Example: int[]{1,
            // 2} gives "[[1, 2]]", then "[1, 2]".
            Object[] array = new Object[]{str_or_throwable_or_array};
            strText = Arrays.deepToString(array);
            strText = strText.substring(1, strText.length() - 1);
        } else {
            strText = String.valueOf(str_or_throwable_or_array);
        }
        return strText;
    }
}
