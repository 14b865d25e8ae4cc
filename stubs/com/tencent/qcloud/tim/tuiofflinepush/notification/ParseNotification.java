// Stand-in for the IM offline-push plugin's ParseNotification (the push plugin is vendor-bound):
// extracts the raw push payload string from the launch intent.
package com.tencent.qcloud.tim.tuiofflinepush.notification;

import android.content.Intent;
import android.net.Uri;

public class ParseNotification {
    public static String parseOfflineMessage(Intent intent) {
        if (intent == null) return null;
        String ext = intent.getStringExtra("ext");
        if (ext != null) return ext;
        String msg = intent.getStringExtra("key_message");
        if (msg != null) return msg;
        Uri data = intent.getData();
        String s = intent.getDataString();
        if (data != null && s != null && s.startsWith("zhiyouscheme://com.zhiyou.chat")) {
            return data.getQueryParameter("ext");
        }
        return null;
    }
}
