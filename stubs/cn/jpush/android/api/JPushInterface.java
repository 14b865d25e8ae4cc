// Stand-in for the JPush push SDK's JPushInterface (the SDK is native and cloud-bound): keeps the
// alias in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void init(Context context) { }

    public static void setAlias(Context context, int sequence, String newAlias) { alias = newAlias; }

    public static String getAlias() { return alias; }
}
