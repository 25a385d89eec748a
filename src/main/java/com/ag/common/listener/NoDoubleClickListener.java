/*
 * Forwards a click to onNoDoubleClick only when more than 500 ms of elapsedRealtime have passed
 * since the last forwarded click. Each listener instance keeps its own timestamp.
 */
package com.ag.common.listener;

import android.view.View;

/**
 * 过滤快速重复点击：距上次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    // 初值保证第一次点击总是有效（开机时间可能小于间隔）
    private long lastClickTime = -MIN_CLICK_DELAY_TIME - 1L;

    @Override
    public void onClick(View v) {
        long currentTime = android.os.SystemClock.elapsedRealtime();
        // Example: clicks at 1000, 1400 and 1501 ms. The 1400 click is dropped (gap 400), and the
        // 1501 click passes (gap 501), because only forwarded clicks update lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
