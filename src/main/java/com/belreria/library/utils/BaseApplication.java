/*
 * Process-wide application object: onCreate stores the singleton and initializes DataHelper,
 * ImageLoader and AutoUtils before any screen runs, and the two toast methods show short messages
 * without needing an activity.
 */
package com.belreria.library.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belreria.library.utils.helper.DataHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.ActionN;

/**
 * 全局应用：启动时初始化本地存储、图片加载和屏幕适配，并提供全局提示。
 */
public class BaseApplication extends Application {

    /**
     * Toast.LENGTH_SHORT 的显示时长（毫秒），提示结束后才执行回调。
     */
    private static final long TOAST_SHORT_MILLIS = 2000;

    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // 本地存储使用应用级 Context，广播接收器等没有 Activity 的地方也能读写
        DataHelper.init(this);
        // 大图浏览和图片选择控件使用 ImageLoader.getInstance()
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 屏幕适配，设计宽度读取 manifest 的 design_width
        AutoUtils.init(this);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示提示，提示结束后在主线程执行 callback（不带参数调用）。
     */
    public void toast(String msg, ActionN callback) {
        toast(msg);
        // The handler uses the main looper, so callback runs on the main thread 2000 ms after the
        // toast; callback is only dereferenced then, so a null one fails at that later moment.
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.call(), TOAST_SHORT_MILLIS);
    }
}
