/*
 * Each level method writes to logcat and then appends a line to the current day's file. Writes are
 * synchronized, and each opens, appends and closes the file, so lines from different threads do
 * not mix. FileUtils removes old day files.
 */
package com.braleMex.libbasecoreui.utils;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and appends the line to the day's file, files/log/yyyy-MM-dd.log.
 */
public class LogFile {
    /**
     * Also used by FileUtils to read dates back from file names.
     */
    static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final String TAG = "LogFile";

    /**
     * Inside the app's private files directory, so no storage permission is needed.
     */
    static File logDir() {
        return new File(Utils.getApp().getFilesDir(), "log");
    }

    /**
     * Uses "LogFile" as the tag.
     */
    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
        write("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        Date now = new Date();
        File dir = logDir();
        // Created on every write in case the directory has been removed.
        dir.mkdirs();
        // The file is chosen per write, so a line written after midnight goes to the new day's
        // file.
        File file = new File(dir, new SimpleDateFormat(DAY_FORMAT, Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            // A line looks like "09:05:01.123 E/UploadFileManager: no such file: …".
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
                    + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failure goes only to logcat; the caller is not told.
            Log.e(TAG, "cannot write " + file + ": " + e.getMessage());
        }
    }
}
