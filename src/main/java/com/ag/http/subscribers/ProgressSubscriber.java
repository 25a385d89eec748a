/*
 * Rx subscriber that shows a progress dialog while the request runs when a Context is given, hands
 * each item to the success callback, and turns a failure into a readable message. onStart creates
 * the dialog, and both onCompleted and onError close it through dismissDialog.
 */
package com.ag.http.subscribers;

import android.content.Context;

import com.ag.common.other.Toast;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.exception.ApiException;

import java.io.IOException;

import rx.Subscriber;

/**
 * 请求期间显示进度框（context 不为空时），结果交给 onNext 回调；
 * 出错时交给 onError 回调，没有 onError 回调时提示错误信息
 */
public class ProgressSubscriber<T> extends Subscriber<T> {
    private SubscriberOnNextListener<T> mOnNextListener;
    private SubscriberOnErrorListener mOnErrorListener;
    private Context mContext;
    private AGProgressDialog mDialog;
    private String mSuccessMessage;

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener) {
        this(onNextListener, null, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, Context context) {
        this(onNextListener, null, context);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, SubscriberOnErrorListener onErrorListener, Context context) {
        mOnNextListener = onNextListener;
        mOnErrorListener = onErrorListener;
        mContext = context;
    }

    /**
     * 服务器返回的成功信息
     */
    public void setSuccessMessage(String msg) {
        mSuccessMessage = msg;
    }

    @Override
    public void onStart() {
        if (mContext != null) {
            mDialog = new AGProgressDialog(mContext, null);
            mDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        String msg;
        // Server errors keep their own message, I/O failures get a fixed network-failure text, and
        // anything else is prefixed with a generic request-failed text.
        if (e instanceof ApiException) {
            msg = e.getMessage();
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请稍后重试";
        } else {
            msg = "请求失败：" + e.getMessage();
        }
        // The error callback takes precedence over the toast; with neither a callback nor a
        // Context the message is dropped.
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(msg);
        } else if (mContext != null) {
            Toast.ToastMessage(mContext, msg);
        }
    }

    @Override
    public void onNext(T t) {
        if (mOnNextListener != null) {
            mOnNextListener.onNext(t);
        }
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Clearing the reference makes a second call do nothing.
        mDialog = null;
    }
}
