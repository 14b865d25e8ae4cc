/*
 * Builds a per-second countdown. For n = 3, ticks 0..3 wait 0, 1, 1, 1 seconds and map to 3, 2, 1,
 * 0. The filter drops 0, so 3 comes at once, 1 at two seconds, and completion at three. With n = 0
 * the stream completes with no value.
 */
package com.braleMex.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {

    /** Emits n, n-1 ... 1 on the main thread, one a second from now, and completes a second after 1. */
    public static Observable<Integer> countdown(int n) {
        // Each step waits one second after the last, on the main looper's clock.
        return Observable.range(0, n + 1)
                .concatMap(tick -> Observable.timer(tick == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map(zero -> n - tick))
                .filter(left -> left > 0);
    }
}
