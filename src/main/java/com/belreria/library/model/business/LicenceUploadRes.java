/*
 * Holds business licence data, the licence images and four string fields, and can be passed
 * between components as a Parcel. A public no-argument constructor plus setters let callers build
 * it up field by field. The Parcel constructor and writeToParcel must keep the same five-field
 * order, with the images first.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 营业执照信息
 */
public class LicenceUploadRes implements Parcelable {
    private List<ServerCateRes.ImgBean> license_file_src;
    /**
     * license_long and license_endtime are independent strings here; the class does not tie one to
     * the other.
     */
    private String license_long;
    private String license_endtime;
    private String license_name;
    private String license_code;

    /**
     * All fields stay null until their setters are called.
     */
    public LicenceUploadRes() {
    }

    public List<ServerCateRes.ImgBean> getLicense_file_src() {
        return license_file_src;
    }

    public void setLicense_file_src(List<ServerCateRes.ImgBean> license_file_src) {
        this.license_file_src = license_file_src;
    }

    public String getLicense_long() {
        return license_long;
    }

    public void setLicense_long(String license_long) {
        this.license_long = license_long;
    }

    public String getLicense_endtime() {
        return license_endtime;
    }

    public void setLicense_endtime(String license_endtime) {
        this.license_endtime = license_endtime;
    }

    public String getLicense_name() {
        return license_name;
    }

    public void setLicense_name(String license_name) {
        this.license_name = license_name;
    }

    public String getLicense_code() {
        return license_code;
    }

    public void setLicense_code(String license_code) {
        this.license_code = license_code;
    }

    protected LicenceUploadRes(Parcel in) {
        // createTypedArrayList uses ImgBean.CREATOR to rebuild each image, and returns null if a
        // null list was written.
        license_file_src = in.createTypedArrayList(ServerCateRes.ImgBean.CREATOR);
        license_long = in.readString();
        license_endtime = in.readString();
        license_name = in.readString();
        license_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and then each ImgBean. Reordering any of these five
        // writes breaks reading unless the constructor changes the same way.
        dest.writeTypedList(license_file_src);
        dest.writeString(license_long);
        dest.writeString(license_endtime);
        dest.writeString(license_name);
        dest.writeString(license_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LicenceUploadRes> CREATOR = new Creator<LicenceUploadRes>() {
        @Override
        public LicenceUploadRes createFromParcel(Parcel in) {
            return new LicenceUploadRes(in);
        }

        @Override
        public LicenceUploadRes[] newArray(int size) {
            return new LicenceUploadRes[size];
        }
    };
}
