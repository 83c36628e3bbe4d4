/*
 * Each error from the attempts stream becomes a timer of delayMillis, which triggers another
 * attempt, until more than maxRetries errors have arrived. After that, the error itself is
 * emitted.
 */
package com.galvevio.master.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * This count is never reset, so it spans every stream this instance handles. With maxRetries
     * 3, errors 1 to 3 wait, and from the 4th on the error passes through.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        if (++retryCount <= maxRetries) {
                            // Wait before the next attempt.
                            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                        }

                        // Max retries hit. Just pass the error along.
                        return Observable.error(throwable);
                    }
                });
    }
}
