/*
 * Splits both versions on dots and compares the parts pairwise as longs, up to the longer
 * version's length, returning at the first difference.
 */
package com.braleMex.libbasecoreui.utils;

public class CommonUtils {

    /**
     * Compares dotted versions part by part as numbers: above 0 when a is newer, 0 when equal
     * ("1.0" equals "1.0.0"), below 0 when b is newer. A part that is not a number counts as 0.
     */
    public static int compareVersion(String a, String b) {
        // A null version has no parts and so compares equal to "0".
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            // Long.compare gives -1, 0 or 1; "1.10" against "1.9" compares 10 with 9 and returns
            // 1.
            int diff = Long.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            // Parts beyond a version's end count as 0.
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
