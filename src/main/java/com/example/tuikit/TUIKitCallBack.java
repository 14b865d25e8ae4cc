/*
 * The callback that TUIKit.login reports to. onError does nothing unless a subclass overrides it.
 */
package com.example.tuikit;

/** Result of a TUIKit call, delivered on the main thread. */
public abstract class TUIKitCallBack {
    public abstract void onSuccess();

    public void onError(int code, String msg) {}
}
