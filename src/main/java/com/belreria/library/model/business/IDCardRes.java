/*
 * Holds identity card data, the card images plus a name and a code, and can travel between
 * components as a Parcel. Unlike most Parcelable models here, it has a public no-argument
 * constructor and setters, so callers can fill it field by field.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 身份证信息
 */
public class IDCardRes implements Parcelable {
    private List<ServerCateRes.ImgBean> ID_card_file_src;
    private String ID_name;
    private String ID_code;

    /**
     * Fields start as null until the setters are called.
     */
    public IDCardRes() {
    }

    public List<ServerCateRes.ImgBean> getID_card_file_src() {
        return ID_card_file_src;
    }

    public void setID_card_file_src(List<ServerCateRes.ImgBean> ID_card_file_src) {
        this.ID_card_file_src = ID_card_file_src;
    }

    public String getID_name() {
        return ID_name;
    }

    public void setID_name(String ID_name) {
        this.ID_name = ID_name;
    }

    public String getID_code() {
        return ID_code;
    }

    public void setID_code(String ID_code) {
        this.ID_code = ID_code;
    }

    protected IDCardRes(Parcel in) {
        // The image list is read first, matching writeToParcel. A null list written there is read
        // back as null.
        ID_card_file_src = in.createTypedArrayList(ServerCateRes.ImgBean.CREATOR);
        ID_name = in.readString();
        ID_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: list, then name, then code.
        dest.writeTypedList(ID_card_file_src);
        dest.writeString(ID_name);
        dest.writeString(ID_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IDCardRes> CREATOR = new Creator<IDCardRes>() {
        @Override
        public IDCardRes createFromParcel(Parcel in) {
            return new IDCardRes(in);
        }

        @Override
        public IDCardRes[] newArray(int size) {
            return new IDCardRes[size];
        }
    };
}
