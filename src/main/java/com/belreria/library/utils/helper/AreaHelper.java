/*
 * Shows a province, city and district picker under an anchor view. The area list is parsed once
 * from a raw JSON resource on an IO thread, cached in the singleton, then handed to an
 * AreaPopupWindow on the main thread, whose selection is forwarded to the caller's IGetArea.
 */
package com.belreria.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ag.controls.common.dialog.AGProgressDialog;
import com.belreria.library.R;
import com.belreria.library.model.usercenter.AreaInfo;
import com.belreria.library.widgets.AreaPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 省市区选择：地区数据来自 res/raw/area.json（省、市、区三级，每级 id 为行政区划代码），
 * 第一次使用时在后台读取并缓存。
 */
public class AreaHelper {

    private static final AreaHelper sInstance = new AreaHelper();

    private List<AreaInfo> mAreaList;

    public interface IGetArea {
        /**
         * @param provinceArea 选中的名称，以空格分隔，如“广东省 广州市 天河区”
         * @param codes        对应的代码，以逗号分隔
         */
        void getArea(String provinceArea, String codes);
    }

    public static AreaHelper getInstance() {
        return sInstance;
    }

    /**
     * 在 anchor 下方弹出地区选择；choiceCity 为 true 时只选到城市。读取数据时显示 dialog。
     */
    public void showAreaDialog(Context context, View anchor, AGProgressDialog dialog, boolean choiceCity, IGetArea iGetArea) {
        // The background read uses only the application context; context itself must be an
        // Activity, because it is cast when the popup is shown.
        Context appContext = context.getApplicationContext();
        dialog.show();
        // On failure the dialog is dismissed and no popup appears; the error goes no further.
        Observable.fromCallable(() -> loadAreaList(appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    dialog.dismiss();
                    View contentView = LayoutInflater.from(context).inflate(R.layout.core_area_popup, null);
                    AreaPopupWindow popupWindow = new AreaPopupWindow(context, contentView, choiceCity);
                    popupWindow.addData(list);
                    popupWindow.show(anchor, (Activity) context, iGetArea::getArea);
                }, throwable -> dialog.dismiss());
    }

    /**
     * synchronized so overlapping calls parse the file once; once a list is cached, later calls
     * return it without touching the resource.
     */
    private synchronized List<AreaInfo> loadAreaList(Context context) throws Exception {
        if (mAreaList == null) {
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.area), "UTF-8")) {
                mAreaList = new Gson().fromJson(reader, new TypeToken<List<AreaInfo>>() {
                }.getType());
            }
        }
        return mAreaList;
    }
}
