/*
 * Static wrappers around Glide that load a URL into an ImageView, showing a fallback image while
 * loading and on failure. A further method empties Glide's memory and disk caches.
 */
package com.belreria.library.utils.helper;

import android.content.Context;
import android.widget.ImageView;

import com.belreria.library.R;
import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）。
 */
public class ImageHelper {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.null_pic).error(R.mipmap.null_pic).into(imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadHeadImage(context, url, imageView, R.mipmap.null_pic);
    }

    /**
     * 头像，加载中和加载失败时显示 placeholder。
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView, int placeholder) {
        // dontAnimate makes the loaded picture replace the placeholder directly, without a fade.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
    }

    /**
     * 清除图片缓存：内存缓存在主线程清，磁盘缓存在后台线程清。
     */
    public static void clearImageData(Context context) {
        // Uses the application context, so the background thread holds no Activity.
        Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // separate Thread for the disk part.
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }
}
