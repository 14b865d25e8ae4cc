/*
 * Removes old files from LogFile's directory by reading each file name as a day in
 * LogFile.DAY_FORMAT.
 */
package com.braleMex.libbasecoreui.utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileUtils {
    static final int LOG_KEEP_DAYS = 7;

    /** Deletes the day log files older than LOG_KEEP_DAYS days, judged by the date in the name. */
    public static void DeleteOverdueLogFile() {
        // Null when the directory does not exist yet, so there is nothing to delete.
        File[] files = LogFile.logDir().listFiles();
        if (files == null) {
            return;
        }
        // The long literal keeps the arithmetic in long: 7 days is 604800000 ms.
        long oldest = System.currentTimeMillis() - LOG_KEEP_DAYS * 24L * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat(LogFile.DAY_FORMAT, Locale.US);
        for (File file : files) {
            try {
                // The name parses as local midnight of its day, so a file is deleted once that
                // midnight lies more than seven days back.
                if (format.parse(file.getName().replace(".log", "")).getTime() < oldest) {
                    file.delete();
                }
            } catch (ParseException ignored) {
                // not a day log file
            }
        }
    }
}
