/*
 * Holds one cookie as a public key and value pair that can cross component boundaries inside a
 * Parcel, as in the cookie list of WebViewParams. Its only constructor takes a Parcel, so the
 * instances shown here come from CREATOR.
 */
package com.belreria.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WebView Cookie
 */
public class CookieInfo implements Parcelable {
    public String Key;
    public String Value;

    protected CookieInfo(Parcel in) {
        Key = in.readString();
        Value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Key);
        dest.writeString(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CookieInfo> CREATOR = new Creator<CookieInfo>() {
        @Override
        public CookieInfo createFromParcel(Parcel in) {
            return new CookieInfo(in);
        }

        @Override
        public CookieInfo[] newArray(int size) {
            return new CookieInfo[size];
        }
    };
}
