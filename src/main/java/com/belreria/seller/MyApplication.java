/*
 * Application subclass whose startup only calls the base class.
 */
package com.belreria.seller;

import com.belreria.library.utils.BaseApplication;

/**
 * 说    明：全局应用
 */

public class MyApplication extends BaseApplication{

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
