package com.kakao.network.callback;

/**
 * Stands in for the platform's callback of an asynchronous request: one method for the result,
 * one for the exception that stopped it.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
