/*
 * Shows a short system toast. The class name shadows android.widget.Toast, so the platform class
 * is referenced by its full name.
 */
package com.ag.common.other;

import android.content.Context;

/**
 * 短时提示
 */
public class Toast {

    public static void ToastMessage(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
