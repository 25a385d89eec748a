/*
 * Wraps the shared endpoints: multipart image upload, articles, service categories and units, app
 * pages, the Bmapp and Bmmobile lists, call counting, and SMS codes. Each public method sends one
 * call through the Retrofit-generated CommonService and passes the mapped Observable, with the
 * caller's ProgressSubscriber, to toSubscribe. Data calls map with HttpResultFunc and status-only
 * calls with HttpResultFunc2; the upload and SMS-code calls use HttpResultFunc3, which is built
 * with the subscriber and typed from it.
 */
package com.belreria.library.data.services;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.AddMobileReq;
import com.belreria.library.model.AppPageRes;
import com.belreria.library.model.ArticleReq;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.BMCateRes;
import com.belreria.library.model.BMappReq;
import com.belreria.library.model.BMappRes;
import com.belreria.library.model.BMmobileReq;
import com.belreria.library.model.BMmobileRes;
import com.belreria.library.model.CallCountReq;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.PhoneRes;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.UserIdReq;
import com.belreria.library.model.server.ServerCateReq;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.model.server.ServerUnitRes;
import com.belreria.library.model.usercenter.SmsCodeReq;
import com.belreria.library.model.usercenter.SmsCodeRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * 公共接口：上传图片、文章、分类、单位、便民信息、验证码
 */
public class RxCommonHttp extends RxBaseHttp<RxCommonHttp.CommonService> {

    public interface CommonService {
        @Multipart
        @POST("common/uploadImageList")
        Observable<CommonRes<List<ImageUploadRes>>> uploadImageList(@Part List<MultipartBody.Part> files);

        @POST("common/getArticleInfo")
        Observable<CommonRes<ArticleRes>> getArticleInfo(@Body IDParamsReq req);

        @POST("common/getArticleList")
        Observable<CommonRes<List<ArticleRes>>> getArticleList(@Body ArticleReq req);

        @POST("common/getServerCate")
        Observable<CommonRes<List<ServerCateRes>>> getServerCate(@Body ServerCateReq req);

        @POST("common/getUnits")
        Observable<CommonRes<List<ServerUnitRes>>> getUnits();

        @POST("common/getAppPages")
        Observable<CommonRes<AppPageRes>> getAppPages();

        @POST("common/getBmapp")
        Observable<CommonRes<List<BMappRes>>> getBmapp(@Body BMappReq req);

        @POST("common/getBmmobile")
        Observable<CommonRes<List<BMmobileRes>>> getBmmobile(@Body BMmobileReq req);

        @POST("common/getBmmobileCate")
        Observable<CommonRes<List<BMCateRes>>> getBmmobileCate();

        /**
         * Status-only calls: the response has no typed payload.
         */
        @POST("common/call_count")
        Observable<CommonRes> call_count(@Body CallCountReq req);

        @POST("common/add_bmmobile")
        Observable<CommonRes> add_bmmobile(@Body AddMobileReq req);

        @POST("common/getSmsCode")
        Observable<CommonRes<SmsCodeRes>> getSmsCode(@Body SmsCodeReq req);

        @POST("common/getPhone")
        Observable<CommonRes<PhoneRes>> getPhone(@Body UserIdReq req);
    }

    @Override
    protected void setService() {
        // Builds the service from the Retrofit of the factory current at this moment.
        mService = ServiceFactory.getInstance().getRetrofit().create(CommonService.class);
    }

    /**
     * 上传本地图片，每张图片一个 file 部分
     */
    public void uploadImageList(List<String> localPaths, ProgressSubscriber<List<ImageUploadRes>> s) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : localPaths) {
            // Only the path is wrapped here; OkHttp reads the file when the body is written, so a
            // missing or unreadable file fails then, not in this loop.
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // The subscriber receives the list of upload results.
        toSubscribe(mService.uploadImageList(parts).map(new HttpResultFunc3<>(s)), s);
    }

    public void getArticleInfo(IDParamsReq req, ProgressSubscriber<ArticleRes> s) {
        // Data endpoints below unwrap the payload with HttpResultFunc.
        toSubscribe(mService.getArticleInfo(req).map(new HttpResultFunc<>()), s);
    }

    public void getArticleList(ArticleReq req, ProgressSubscriber<List<ArticleRes>> s) {
        toSubscribe(mService.getArticleList(req).map(new HttpResultFunc<>()), s);
    }

    public void getServerCate(ServerCateReq req, ProgressSubscriber<List<ServerCateRes>> s) {
        toSubscribe(mService.getServerCate(req).map(new HttpResultFunc<>()), s);
    }

    public void getUnits(ProgressSubscriber<List<ServerUnitRes>> s) {
        toSubscribe(mService.getUnits().map(new HttpResultFunc<>()), s);
    }

    public void getAppPages(ProgressSubscriber<AppPageRes> s) {
        toSubscribe(mService.getAppPages().map(new HttpResultFunc<>()), s);
    }

    public void getBmapp(BMappReq req, ProgressSubscriber<List<BMappRes>> s) {
        toSubscribe(mService.getBmapp(req).map(new HttpResultFunc<>()), s);
    }

    public void getBmmobile(BMmobileReq req, ProgressSubscriber<List<BMmobileRes>> s) {
        toSubscribe(mService.getBmmobile(req).map(new HttpResultFunc<>()), s);
    }

    public void getBmmobileCate(ProgressSubscriber<List<BMCateRes>> s) {
        toSubscribe(mService.getBmmobileCate().map(new HttpResultFunc<>()), s);
    }

    public void call_count(CallCountReq req, ProgressSubscriber<CommonRes> s) {
        // call_count and add_bmmobile report status only; the subscriber receives the CommonRes
        // passed through HttpResultFunc2.
        toSubscribe(mService.call_count(req).map(new HttpResultFunc2(s)), s);
    }

    public void add_bmmobile(AddMobileReq req, ProgressSubscriber<CommonRes> s) {
        toSubscribe(mService.add_bmmobile(req).map(new HttpResultFunc2(s)), s);
    }

    public void getSmsCode(SmsCodeReq req, ProgressSubscriber<SmsCodeRes> s) {
        // Mapped with HttpResultFunc3 like the upload, so the mapping also holds the subscriber;
        // it receives the SmsCodeRes payload.
        toSubscribe(mService.getSmsCode(req).map(new HttpResultFunc3<>(s)), s);
    }

    public void getPhone(UserIdReq req, ProgressSubscriber<PhoneRes> s) {
        toSubscribe(mService.getPhone(req).map(new HttpResultFunc<>()), s);
    }
}
