/*
 * Exposes the user endpoints as Retrofit calls that return RxJava 1 Observables, with one void
 * method per endpoint that hands its result to a ProgressSubscriber. setService builds the
 * UserService implementation from the shared Retrofit instance and stores it in the inherited
 * mService. Every wrapper dereferences mService, so setService must have run before any call. Each
 * wrapper passes its argument unchanged to the matching UserService method and maps the response
 * through one of three HttpResultFunc variants, chosen by the response shape. It then gives the
 * mapped Observable and the subscriber to toSubscribe.
 */
package com.belreria.library.data.services;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.UserIdListReq;
import com.belreria.library.model.usercenter.CashApplyReq;
import com.belreria.library.model.usercenter.ConsumptionDetailRes;
import com.belreria.library.model.usercenter.DelPushMsgReq;
import com.belreria.library.model.usercenter.EditUserReq;
import com.belreria.library.model.usercenter.ForgetPwdReq;
import com.belreria.library.model.usercenter.PushMessageRes;
import com.belreria.library.model.usercenter.PushMsgReq;
import com.belreria.library.model.usercenter.RegisterReq;
import com.belreria.library.model.usercenter.RegisterRes;
import com.belreria.library.model.usercenter.SubmitFeedbackReq;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.model.usercenter.UserLoginReq;
import com.belreria.library.model.usercenter.order.OrderCommentGetReq;
import com.belreria.library.model.usercenter.order.OrderCommentReplyReq;
import com.belreria.library.model.usercenter.order.OrderCommentRes;
import com.belreria.library.model.usercenter.order.OrderDetailRes;
import com.belreria.library.model.usercenter.order.OrderListReq;
import com.belreria.library.model.usercenter.order.OrderListRes;
import com.belreria.library.model.usercenter.order.OrderRefundReq;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 用户相关接口：账号、订单、评价、消息、提现
 */
public class RxUserHttp extends RxBaseHttp<RxUserHttp.UserService> {

    public interface UserService {
        @POST("user/editOrder")
        Observable<CommonRes> editOrder(@Body OrderRefundReq req);

        @POST("user/editUserInfo")
        Observable<CommonRes> editUserInfo(@Body EditUserReq req);

        /**
         * Takes a free-form map instead of a request class, so the body's keys are whatever the
         * caller puts in, and nothing here checks them.
         */
        @POST("user/unBindAlipay")
        Observable<CommonRes> unBindAlipay(@Body Map<String, String> params);

        /**
         * IDParamsReq is also used by getOrderInfo and delCommentOrder, so one id-carrying request
         * type serves three endpoints.
         */
        @POST("user/getUserInfo")
        Observable<CommonRes<UserInfoRes>> getUserInfo(@Body IDParamsReq req);

        @POST("user/userLogin")
        Observable<CommonRes<UserInfoRes>> userLogin(@Body UserLoginReq req);

        @POST("user/register")
        Observable<CommonRes<RegisterRes>> register(@Body RegisterReq req);

        @POST("user/forgotPassword")
        Observable<CommonRes> forgotPassword(@Body ForgetPwdReq req);

        @POST("user/submitFeedback")
        Observable<CommonRes> submitFeedback(@Body SubmitFeedbackReq req);

        @POST("user/cashApply")
        Observable<CommonRes> cashApply(@Body CashApplyReq req);

        @POST("user/getPushMsg")
        Observable<CommonRes<List<PushMessageRes>>> getPushMsg(@Body PushMsgReq req);

        @POST("user/delPushMsg")
        Observable<CommonRes> delPushMsg(@Body DelPushMsgReq req);

        @POST("user/getOrderList")
        Observable<CommonRes<List<OrderListRes>>> getOrderList(@Body OrderListReq req);

        @POST("user/getOrderInfo")
        Observable<CommonRes<OrderDetailRes>> getOrderInfo(@Body IDParamsReq req);

        @POST("user/getConsumptionDetails")
        Observable<CommonRes<List<ConsumptionDetailRes>>> getConsumptionDetails(@Body UserIdListReq req);

        @POST("user/getComments")
        Observable<CommonRes<List<OrderCommentRes>>> getComments(@Body OrderCommentGetReq req);

        @POST("user/commentReply")
        Observable<CommonRes> commentReply(@Body OrderCommentReplyReq req);

        @POST("user/delCommentOrder")
        Observable<CommonRes> delCommentOrder(@Body IDParamsReq req);
    }

    /**
     * Creates the Retrofit proxy for UserService from whatever ServiceFactory.getInstance()
     * returns at that moment; calling it again replaces mService with a new proxy.
     */
    @Override
    protected void setService() {
        mService = ServiceFactory.getInstance().getRetrofit().create(UserService.class);
    }

    /**
     * Bare CommonRes endpoints map through HttpResultFunc2, which is handed the subscriber, and s
     * is typed on CommonRes itself rather than on a payload type. editUserInfo, unBindAlipay,
     * forgotPassword, submitFeedback, cashApply, delPushMsg, commentReply and delCommentOrder
     * follow the same pattern.
     */
    public void editOrder(OrderRefundReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.editOrder(req).map(new HttpResultFunc2(s)), s);
    }

    public void editUserInfo(EditUserReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.editUserInfo(req).map(new HttpResultFunc2(s)), s);
    }

    public void unBindAlipay(Map<String, String> params, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.unBindAlipay(params).map(new HttpResultFunc2(s)), s);
    }

    /**
     * Typed queries map through HttpResultFunc, which is built without the subscriber. Here s is
     * declared on UserInfoRes, not on CommonRes<UserInfoRes>, so the mapping is what narrows the
     * wrapper to the payload type. getPushMsg, getOrderList, getOrderInfo, getConsumptionDetails
     * and getComments follow the same pattern with their own payload types.
     */
    public void getUserInfo(IDParamsReq req, ProgressSubscriber<UserInfoRes> s) {
        toSubscribe(mService.getUserInfo(req).map(new HttpResultFunc<>()), s);
    }

    /**
     * Login and register are the only calls that map through HttpResultFunc3. Unlike
     * HttpResultFunc, it also receives the subscriber, while s still expects the unwrapped payload
     * (UserInfoRes here, RegisterRes in register).
     */
    public void userLogin(UserLoginReq req, ProgressSubscriber<UserInfoRes> s) {
        toSubscribe(mService.userLogin(req).map(new HttpResultFunc3<>(s)), s);
    }

    public void register(RegisterReq req, ProgressSubscriber<RegisterRes> s) {
        toSubscribe(mService.register(req).map(new HttpResultFunc3<>(s)), s);
    }

    public void forgotPassword(ForgetPwdReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.forgotPassword(req).map(new HttpResultFunc2(s)), s);
    }

    public void submitFeedback(SubmitFeedbackReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.submitFeedback(req).map(new HttpResultFunc2(s)), s);
    }

    public void cashApply(CashApplyReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.cashApply(req).map(new HttpResultFunc2(s)), s);
    }

    /**
     * The payload is a list, so s gets the whole List<PushMessageRes> as one value rather than
     * item by item.
     */
    public void getPushMsg(PushMsgReq req, ProgressSubscriber<List<PushMessageRes>> s) {
        toSubscribe(mService.getPushMsg(req).map(new HttpResultFunc<>()), s);
    }

    public void delPushMsg(DelPushMsgReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.delPushMsg(req).map(new HttpResultFunc2(s)), s);
    }

    public void getOrderList(OrderListReq req, ProgressSubscriber<List<OrderListRes>> s) {
        toSubscribe(mService.getOrderList(req).map(new HttpResultFunc<>()), s);
    }

    public void getOrderInfo(IDParamsReq req, ProgressSubscriber<OrderDetailRes> s) {
        toSubscribe(mService.getOrderInfo(req).map(new HttpResultFunc<>()), s);
    }

    public void getConsumptionDetails(UserIdListReq req, ProgressSubscriber<List<ConsumptionDetailRes>> s) {
        toSubscribe(mService.getConsumptionDetails(req).map(new HttpResultFunc<>()), s);
    }

    public void getComments(OrderCommentGetReq req, ProgressSubscriber<List<OrderCommentRes>> s) {
        toSubscribe(mService.getComments(req).map(new HttpResultFunc<>()), s);
    }

    public void commentReply(OrderCommentReplyReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.commentReply(req).map(new HttpResultFunc2(s)), s);
    }

    public void delCommentOrder(IDParamsReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.delCommentOrder(req).map(new HttpResultFunc2(s)), s);
    }
}
