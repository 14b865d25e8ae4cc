/*
 * Retrofit's Factory wraps each interface call in one of these observables. Every subscription
 * clones the call, runs it on an io thread, reduces the response to either data or an error, and
 * then posts the outcome to the main thread. The Disposable given to the observer cancels the HTTP
 * call and also stops the posted outcome from being delivered, so disposal at any stage silences
 * the observer.
 */
package com.braleMex.lib_net.observer;

import com.braleMex.lib_net.common.BaseResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * What an API call returns: each subscription runs the call on an io thread and delivers on the
 * main thread. The envelope is unwrapped: a refusal reaches onError with the server's msg, and a
 * success reaches onNext with its data, which may be null, then onComplete.
 */
public class AndroidObservable<T> extends Observable<T> {
    /**
     * Serves only as a template; it is never executed itself.
     */
    private final Call<BaseResponse<T>> mCall;

    AndroidObservable(Call<BaseResponse<T>> call) {
        mCall = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A Retrofit Call runs only once, so cloning lets the same observable be subscribed again,
        // with each subscription sending its own request.
        Call<BaseResponse<T>> call = mCall.clone();
        // Disposing cancels the cloned call, which makes a blocked execute fail with an
        // IOException.
        Disposable disposable = Disposables.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        Schedulers.io().scheduleDirect(() -> {
            Throwable error = null;
            T data = null;
            try {
                Response<BaseResponse<T>> response = call.execute();
                BaseResponse<T> body = response.body();
                // An HTTP failure or an empty body becomes an error carrying the status code; a
                // 500 reply gives "网络错误(500)".
                if (!response.isSuccessful() || body == null) {
                    error = new IOException("网络错误(" + response.code() + ")");
                } else if (body.code != BaseResponse.SUCCESS) {
                    // An HTTP success whose envelope code is not 200 fails with the server's msg
                    // as the message.
                    error = new IOException(body.msg);
                } else {
                    data = body.data;
                }
            } catch (IOException | RuntimeException e) {
                // Network failures, cancellation and conversion errors all reach onError the same
                // way.
                error = e;
            }
            // Copied into effectively final locals so the main-thread lambda can capture them.
            Throwable failure = error;
            T result = data;
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                // Checked on the main thread right before delivery, so an observer disposed while
                // the request ran, or while this task waited, receives nothing.
                if (disposable.isDisposed()) {
                    return;
                }
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.onNext(result);
                    observer.onComplete();
                }
            });
        });
    }

    /** Lets Retrofit interfaces declare AndroidObservable<T> as their return type. */
    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for other return types tells Retrofit to ask the next factory.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // The T of the declared type, e.g. String for AndroidObservable<String>.
            Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
            // The body is then parsed as BaseResponse<T>, e.g. BaseResponse<String>, so the
            // converter reads the envelope and its data together.
            Type responseType = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
            return new CallAdapter<BaseResponse<Object>, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public AndroidObservable<Object> adapt(Call<BaseResponse<Object>> call) {
                    return new AndroidObservable<>(call);
                }
            };
        }
    }
}
