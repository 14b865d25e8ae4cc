/*
 * Holds the attached view and a CompositeDisposable of request observers. request tracks an
 * observer before subscribing it, and detachView disposes every tracked observer and then drops
 * the view.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import com.braleMex.lib_net.observer.CommonObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen's requests. The view is the activity; requests still running when the activity ends
 * are disposed, so no result reaches a closed screen.
 */
public class BaseViewModel<V> {
    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    protected <T> void request(Observable<T> observable, CommonObserver<T> observer) {
        mDisposables.add(observer);
        observable.subscribe(observer);
    }

    /**
     * After this, getView returns null. Disposed observers are why callbacks that call getView()
     * do not run afterwards.
     */
    public void detachView() {
        mDisposables.clear();
        mView = null;
    }
}
