/*
 * Bundles what a web page screen needs, a URL or inline HTML, a title, three flags and cookies,
 * into one Parcelable. Callers use either constructor and then fill the public fields; the parcel
 * order of the seven fields is fixed.
 */
package com.belreria.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * WebView页面参数（url：网页地址，html：本地内容）
 */
public class WebViewParams implements Parcelable {
    public String url;
    public String title;
    public String html;
    public boolean mShowBackView;
    public boolean mVideo;
    public boolean mCanLoadCache;
    public List<CookieInfo> cookies;

    public WebViewParams() {
    }

    /**
     * Sets only url and title. html, the three flags and cookies keep their defaults of null and
     * false until assigned.
     */
    public WebViewParams(String url, String title) {
        this.url = url;
        this.title = title;
    }

    protected WebViewParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        html = in.readString();
        mShowBackView = in.readByte() != 0;
        mVideo = in.readByte() != 0;
        mCanLoadCache = in.readByte() != 0;
        cookies = in.createTypedArrayList(CookieInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(html);
        // Each boolean goes into the Parcel as one byte, 1 for true and 0 for false. The
        // constructor reads any nonzero byte as true.
        dest.writeByte((byte) (mShowBackView ? 1 : 0));
        dest.writeByte((byte) (mVideo ? 1 : 0));
        dest.writeByte((byte) (mCanLoadCache ? 1 : 0));
        // Cookies are written last, matching the read order. A null list comes back as null, not
        // as an empty list.
        dest.writeTypedList(cookies);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }
    };
}
