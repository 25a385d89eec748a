/*
 * Parcelable wrapper around a list of ImgBean images, written with writeTypedList and read back
 * with createTypedArrayList using ImgBean's CREATOR.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 商家形象照
 */
public class BusinessImageRes implements Parcelable {
    private List<ServerCateRes.ImgBean> img_file_src;

    public BusinessImageRes() {
    }

    public List<ServerCateRes.ImgBean> getImg_file_src() {
        return img_file_src;
    }

    public void setImg_file_src(List<ServerCateRes.ImgBean> img_file_src) {
        this.img_file_src = img_file_src;
    }

    protected BusinessImageRes(Parcel in) {
        // Relies on ServerCateRes.ImgBean being Parcelable with its own CREATOR. A null list
        // written by writeTypedList comes back as null, not as an empty list, so readers must
        // still check for null.
        img_file_src = in.createTypedArrayList(ServerCateRes.ImgBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(img_file_src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<BusinessImageRes> CREATOR = new Creator<BusinessImageRes>() {
        @Override
        public BusinessImageRes createFromParcel(Parcel in) {
            return new BusinessImageRes(in);
        }

        @Override
        public BusinessImageRes[] newArray(int size) {
            return new BusinessImageRes[size];
        }
    };
}
