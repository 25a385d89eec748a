/*
 * getClient returns the held map itself, or null if it was never filled.
 */
package com.belreria.library.model;

import java.util.Map;

/**
 * App页面配置（client：页面名 -> 地址）
 */
public class AppPageRes {
    private Map<String, String> client;

    public Map<String, String> getClient() {
        return client;
    }
}
