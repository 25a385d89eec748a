/*
 * Wraps the business endpoints: each public method sends one POST through the Retrofit-generated
 * BusinessService and hands the mapped Observable, with the caller's ProgressSubscriber, to
 * toSubscribe. Calls returning data map with HttpResultFunc and type the subscriber by the payload
 * inside CommonRes; status-only calls map with HttpResultFunc2, which is given the subscriber, and
 * the subscriber takes a CommonRes.
 */
package com.belreria.library.data.services;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAuthReq;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.business.BusinessServerEditReq;
import com.belreria.library.model.business.BusinessServerListReq;
import com.belreria.library.model.business.BusinessServerPersonAddReq;
import com.belreria.library.model.business.BusinessServerPersonReq;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.library.model.business.BusinessServerRes;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.UserId2Req;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 商家接口：认证、店铺信息、服务、服务人员
 */
public class RxBusinessHttp extends RxBaseHttp<RxBusinessHttp.BusinessService> {

    public interface BusinessService {
        @POST("business/getBusinessInfo")
        Observable<CommonRes<BusinessInfoRes>> getBusinessInfo(@Body UserId2Req req);

        @POST("business/editBusinessInfo")
        Observable<CommonRes> editBusinessInfo(@Body BusinessAuthReq req);

        /**
         * Same request type as editBusinessInfo, sent to a separate endpoint.
         */
        @POST("business/editBusinessInfo2")
        Observable<CommonRes> editBusinessInfo2(@Body BusinessAuthReq req);

        @POST("business/businessAuth")
        Observable<CommonRes> businessAuth(@Body BusinessAuthReq req);

        @POST("business/get_server_list")
        Observable<CommonRes<List<BusinessServerRes>>> get_server_list(@Body BusinessServerListReq req);

        @POST("business/add_server")
        Observable<CommonRes> add_server(@Body BusinessServerEditReq req);

        @POST("business/edit_server_info")
        Observable<CommonRes> edit_server_info(@Body BusinessServerEditReq req);

        /**
         * Both delete calls identify the record with the shared IDParamsReq.
         */
        @POST("business/del_server_info")
        Observable<CommonRes> del_server_info(@Body IDParamsReq req);

        @POST("business/get_server_person_list")
        Observable<CommonRes<List<BusinessServerPersonRes>>> get_server_person_list(@Body BusinessServerPersonReq req);

        /**
         * Adding and editing a service person share one request type, as do adding and editing a
         * service.
         */
        @POST("business/add_server_person")
        Observable<CommonRes> add_server_person(@Body BusinessServerPersonAddReq req);

        @POST("business/edit_server_person")
        Observable<CommonRes> edit_server_person(@Body BusinessServerPersonAddReq req);

        @POST("business/del_server_person")
        Observable<CommonRes> del_server_person(@Body IDParamsReq req);
    }

    @Override
    protected void setService() {
        // Creates the service from the Retrofit of whichever factory getInstance returns when this
        // runs.
        mService = ServiceFactory.getInstance().getRetrofit().create(BusinessService.class);
    }

    public void getBusinessInfo(UserId2Req req, ProgressSubscriber<BusinessInfoRes> s) {
        // HttpResultFunc needs no subscriber; the subscriber receives the BusinessInfoRes payload.
        toSubscribe(mService.getBusinessInfo(req).map(new HttpResultFunc<>()), s);
    }

    public void editBusinessInfo(BusinessAuthReq req, ProgressSubscriber<CommonRes> s) {
        // The subscriber goes both to HttpResultFunc2 and to toSubscribe.
        toSubscribe(mService.editBusinessInfo(req).map(new HttpResultFunc2(s)), s);
    }

    public void editBusinessInfo2(BusinessAuthReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.editBusinessInfo2(req).map(new HttpResultFunc2(s)), s);
    }

    public void businessAuth(BusinessAuthReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.businessAuth(req).map(new HttpResultFunc2(s)), s);
    }

    public void get_server_list(BusinessServerListReq req, ProgressSubscriber<List<BusinessServerRes>> s) {
        toSubscribe(mService.get_server_list(req).map(new HttpResultFunc<>()), s);
    }

    public void add_server(BusinessServerEditReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.add_server(req).map(new HttpResultFunc2(s)), s);
    }

    public void edit_server_info(BusinessServerEditReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.edit_server_info(req).map(new HttpResultFunc2(s)), s);
    }

    public void del_server_info(IDParamsReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.del_server_info(req).map(new HttpResultFunc2(s)), s);
    }

    public void get_server_person_list(BusinessServerPersonReq req, ProgressSubscriber<List<BusinessServerPersonRes>> s) {
        // Same pattern as get_server_list; the subscriber receives the list of service persons.
        toSubscribe(mService.get_server_person_list(req).map(new HttpResultFunc<>()), s);
    }

    public void add_server_person(BusinessServerPersonAddReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.add_server_person(req).map(new HttpResultFunc2(s)), s);
    }

    public void edit_server_person(BusinessServerPersonAddReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.edit_server_person(req).map(new HttpResultFunc2(s)), s);
    }

    public void del_server_person(IDParamsReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.del_server_person(req).map(new HttpResultFunc2(s)), s);
    }
}
