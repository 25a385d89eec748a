/*
 * Callback that receives each successful result item.
 */
package com.ag.http.subscribers;

/**
 * 请求成功的回调
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
