/*
 * The default onNext and onComplete do nothing, and onError shows the message as a toast. The
 * Disposable handed over in onSubscribe is kept so that dispose and isDisposed can pass through to
 * the subscription.
 */
package com.braleMex.lib_net.observer;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose methods callers override as they need, calling super. A failure is shown to
 * the user. It is also the Disposable of its subscription, so an owner can end it.
 */
public class CommonObserver<T> implements Observer<T>, Disposable {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Only the latest subscription is kept, so reusing one observer for several subscriptions
        // leaves the earlier ones beyond reach.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        // Before onSubscribe there is nothing to end, so dispose does nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Reports false until a subscription exists.
        return mDisposable != null && mDisposable.isDisposed();
    }
}
