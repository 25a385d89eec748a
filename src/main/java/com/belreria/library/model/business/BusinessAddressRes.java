/*
 * Parcelable address record with six string fields, latitude and longitude included as text, so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家地址
 */
public class BusinessAddressRes implements Parcelable {
    private String province;
    private String city;
    private String area;
    private String address;
    private String latitude;
    private String longitude;

    /**
     * Needed alongside the Parcel constructor so app code can build an instance and fill it
     * through the setters.
     */
    public BusinessAddressRes() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads in exactly the order writeToParcel writes: province, city, area, address, latitude,
     * longitude. Adding or reordering a field in only one of the two shifts every later value into
     * the wrong field.
     */
    protected BusinessAddressRes(Parcel in) {
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    /**
     * 0 means the flattened object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray sizes arrays for
     * typed-array reads.
     */
    public static final Creator<BusinessAddressRes> CREATOR = new Creator<BusinessAddressRes>() {
        @Override
        public BusinessAddressRes createFromParcel(Parcel in) {
            return new BusinessAddressRes(in);
        }

        @Override
        public BusinessAddressRes[] newArray(int size) {
            return new BusinessAddressRes[size];
        }
    };
}
