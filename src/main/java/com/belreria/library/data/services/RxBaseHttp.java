/*
 * Base class for HTTP access built on RxJava 1. A subclass fills mService in setService, which the
 * constructor calls before the subclass's own field initializers and constructor body have run.
 * toSubscribe does an Observable's work on io threads and delivers results on the Android main
 * thread. The nested Func1 classes are meant for map steps. Each treats a nonzero CommonRes code
 * as failure: it passes the code to setNotLogin and throws ApiException with the server message,
 * which reaches the subscriber's onError. On code 0 each returns either the data part or the whole
 * response.
 */
package com.belreria.library.data.services;

import com.ag.http.exception.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.model.common.CommonRes;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RxJava框架
 */

public abstract class RxBaseHttp<V> {
    /**
     * Set by the subclass in setService and shared by all requests that subclass builds.
     */
    protected V mService;

    /**
     * Runs once from the base constructor, so it must not depend on subclass fields that are set
     * in their declarations or in the subclass constructor.
     */
    protected abstract void setService();
    /**
     * Receives every nonzero result code just before the exception is thrown. The base returns
     * false, and the callers here do not read the result.
     */
    protected boolean setNotLogin(int state){
        return false;
    }

    protected RxBaseHttp(){
        setService();
    }

    /**
     * Buffers without bound when the subscriber falls behind. Subscribing and unsubscribing both
     * happen on io threads, and the subscriber's callbacks run on the main thread.
     */
    protected <T> void toSubscribe(Observable<T> o, Subscriber<T> s){
        o.onBackpressureBuffer().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Unwraps the data part and reports nothing to any subscriber. For example, code 0 returns
     * getData(), while code 5 calls setNotLogin(5) and then throws.
     */
    protected class HttpResultFunc<T> implements Func1<CommonRes<T>, T> {


        @Override
        public T call(CommonRes<T> res) {
            if (res.getCode()!=0){
                setNotLogin(res.getCode());
                throw new ApiException(res.getMsg());
            }

            return res.getData();
        }
    }


    /**
     * 用来统一处理HTTP的resultCode,并将完整的结果返回给subscriber
     */
    protected class HttpResultFunc2 implements Func1<CommonRes, CommonRes> {
        /**
         * Optional; when it is null, the success message is simply not recorded.
         */
        private ProgressSubscriber subscriber;

        public HttpResultFunc2() {
        }

        public HttpResultFunc2(ProgressSubscriber s) {
            this.subscriber = s;
        }

        @Override
        public CommonRes call(CommonRes res) {
            // Returns the whole response, so the subscriber can still read code and msg. On
            // success it also hands msg to the progress subscriber.
            if (res.getCode()!=0){
                setNotLogin(res.getCode());
                throw new ApiException(res.getMsg());
            }else {
                if (subscriber != null)
                    this.subscriber.setSuccessMessage(res.getMsg());}

            return res;
        }
    }

    /**
     * 用来统一处理HTTP的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T> Subscriber真正需要的数据类型，也就是Data部分的数据类型
     */
    protected class HttpResultFunc3<T> implements Func1<CommonRes<T>, T> {
        /**
         * Same as in HttpResultFunc2; null means no success message is passed on.
         */
        private ProgressSubscriber subscriber;

        public HttpResultFunc3() {
        }

        public HttpResultFunc3(ProgressSubscriber s) {
            this.subscriber = s;
        }

        @Override
        public T call(CommonRes<T> res) {
            if (res.getCode()!=0){
                setNotLogin(res.getCode());
                throw new ApiException(res.getMsg());
            }else {
                if (subscriber != null)
                    this.subscriber.setSuccessMessage(res.getMsg());}

            // Only reached on code 0, so the subscriber never receives data from a failed
            // response.
            return res.getData();
        }
    }


    /**
     * 用来统一处理HTTP的resultCode,并将完整的结果返回给subscriber
     *
     * @param <T> Data部分的数据类型
     */
    protected class HttpResultFunc4<T> implements Func1<CommonRes<T>, CommonRes<T>> {
        private ProgressSubscriber subscriber;
        public HttpResultFunc4() {
        }

        public HttpResultFunc4(ProgressSubscriber s) {
            this.subscriber = s;
        }

        @Override
        public CommonRes<T> call(CommonRes<T> res) {
            // Typed version of HttpResultFunc2: same checks, but the response keeps its data type
            // for the subscriber.
            if (res.getCode()!=0){
                setNotLogin(res.getCode());
                throw new ApiException(res.getMsg());
            }else {
                if (subscriber != null)
                    subscriber.setSuccessMessage(res.getMsg());}

            return res;
        }
    }
}
