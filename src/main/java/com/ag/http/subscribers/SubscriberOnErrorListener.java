/*
 * Callback receiving the display-ready error message built by ProgressSubscriber.
 */
package com.ag.http.subscribers;

/**
 * 请求失败的回调，参数为可显示的错误信息
 */
public interface SubscriberOnErrorListener {
    void onError(String msg);
}
