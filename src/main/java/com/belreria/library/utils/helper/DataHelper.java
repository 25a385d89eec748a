/*
 * Keeps local data in one private SharedPreferences file: the login token as a plain string, and
 * the user, business, login-form and app-page objects as Gson JSON under fixed keys. init must run
 * before getInstance is used, which BaseApplication does at startup. Every write uses apply, so
 * later reads see the new value at once while the disk write happens in the background.
 */
package com.belreria.library.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.model.usercenter.UserLoginReq;
import com.google.gson.Gson;

/**
 * 本地数据：登录凭证、用户信息、商家信息、登录表单和 App 页面，保存在 SharedPreferences 中，
 * 对象以 Gson 转成 JSON 保存。由 BaseApplication 用应用级 Context 初始化。
 */
public class DataHelper {

    private static final String PREFS_NAME = "core_data";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_BUSINESS_INFO = "business_info";
    private static final String KEY_LOGIN_REQ = "login_req";
    private static final String KEY_APP_PAGES = "app_pages";

    private static DataHelper sInstance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private DataHelper(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Stores the application context so the store outlives any screen; calling init again
        // replaces the instance.
        sInstance = new DataHelper(context.getApplicationContext());
    }

    public static DataHelper getInstance() {
        return sInstance;
    }

    /**
     * 登录凭证，也就是当前用户的 id；未登录时为 null。
     */
    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        mPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public UserInfoRes getUserInfoRes() {
        return getObject(KEY_USER_INFO, UserInfoRes.class);
    }

    public void setUserInfoRes(UserInfoRes userInfoRes) {
        setObject(KEY_USER_INFO, userInfoRes);
    }

    public BusinessInfoRes getBusinessInfoRes() {
        return getObject(KEY_BUSINESS_INFO, BusinessInfoRes.class);
    }

    /**
     * null 清除已保存的商家信息。
     */
    public void setBusinessInfoRes(BusinessInfoRes businessInfoRes) {
        setObject(KEY_BUSINESS_INFO, businessInfoRes);
    }

    public void removeBusinessInfoRes() {
        mPreferences.edit().remove(KEY_BUSINESS_INFO).apply();
    }

    /**
     * 上次登录成功的手机号和密码，登录页用来回填。
     */
    public UserLoginReq getLoginReq() {
        return getObject(KEY_LOGIN_REQ, UserLoginReq.class);
    }

    public void setLoginReq(UserLoginReq loginReq) {
        setObject(KEY_LOGIN_REQ, loginReq);
    }

    public void setAppPages(Object appPages) {
        setObject(KEY_APP_PAGES, appPages);
    }

    /**
     * 新消息是否响铃：当前用户的 voice_remind 为 "1" 时开启。
     */
    public boolean getVoiceRemind() {
        UserInfoRes userInfoRes = getUserInfoRes();
        // A logged-out state or a missing user record counts as off; only the exact string "1"
        // turns it on.
        return userInfoRes != null && "1".equals(userInfoRes.getVoice_remind());
    }

    /**
     * 退出登录：清除凭证、用户信息和商家信息。登录表单保留，供登录页回填。
     */
    public void clearLoginInfo() {
        // One editor removes all three keys in a single apply; the login form and app pages stay.
        mPreferences.edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USER_INFO)
                .remove(KEY_BUSINESS_INFO)
                .apply();
    }

    private <T> T getObject(String key, Class<T> cls) {
        String json = mPreferences.getString(key, null);
        // A missing or empty value yields null instead of being parsed.
        return TextUtils.isEmpty(json) ? null : mGson.fromJson(json, cls);
    }

    private void setObject(String key, Object value) {
        // Null removes the key, so each object setter also clears its entry.
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, mGson.toJson(value)).apply();
        }
    }
}
