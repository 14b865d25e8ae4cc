/*
 * Typed getters and setters over the default MMKV instance, with keys taken from ConfigConstants
 * names. The user is stored as one JSON string and read back into a new object on each call. The
 * notice flags default to on, and FIRST_TODAY holds a timestamp.
 */
package com.braleMex.libbasecoreui.utils;

import android.text.TextUtils;

import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * The app's stored settings and user, in MMKV.
 */
public class MmkvUtils {
    /**
     * One Gson instance shared by all reads and writes.
     */
    private static final Gson GSON = new Gson();

    public static boolean get(String key, boolean defaultValue) {
        // The default is returned when the key was never saved.
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /** The user stored as JSON under key, or null. */
    public static UserInfoBean getUserBean(String key) {
        String json = get(key, "");
        // A missing or empty value means no user, so callers check for null.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfoBean.class);
    }

    public static void saveUserBean(String key, UserInfoBean bean) {
        // Replaces the whole stored user; getUserBean with the same key reads it back.
        save(key, GSON.toJson(bean));
    }

    public static void removeUserBean() {
        // Always removes the USER_BEAN key, so this undoes only a save made under that key.
        MMKV.defaultMMKV().removeValueForKey(ConfigConstants.USER.USER_BEAN.name());
    }

    public static boolean getMsgVoiceNotice() {
        // True until the user turns it off.
        return get(ConfigConstants.COMMON.MSG_VOICE_NOTICE.name(), true);
    }

    public static boolean getMsgVibratorNotice() {
        return get(ConfigConstants.COMMON.MSG_VIBRATOR_NOTICE.name(), true);
    }

    /** When the first-login reward was last shown, or defaultValue when never. */
    public static long getFirstToday(long defaultValue) {
        // In milliseconds, as saveFirstToday writes.
        return MMKV.defaultMMKV().decodeLong(ConfigConstants.COMMON.FIRST_TODAY.name(), defaultValue);
    }

    public static void saveFirstToday() {
        // Stores the current time, which getFirstToday returns later.
        MMKV.defaultMMKV().encode(ConfigConstants.COMMON.FIRST_TODAY.name(), System.currentTimeMillis());
    }
}
