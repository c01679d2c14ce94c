package com.kakao.network.tasks;

import com.kakao.network.callback.ResponseCallback;

/**
 * Stands in for the platform's queued task: when run, hands the result of {@link #call()}, or the
 * exception it threw, to the callback.
 */
public abstract class KakaoResultTask<T> implements Runnable {
    private final ResponseCallback<T> callback;

    public KakaoResultTask(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    public abstract T call() throws Exception;

    @Override
    public void run() {
        final T result;
        try {
            result = call();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}
