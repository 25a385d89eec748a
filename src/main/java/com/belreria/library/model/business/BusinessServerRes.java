/*
 * Carries one service listing offered by a business: its text, images, category, charging fields,
 * refund and status flags. It moves between Android components as a Parcel. The Parcel constructor
 * and writeToParcel handle the same eighteen fields in the same order, because values in a Parcel
 * are found by position alone.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 商家服务
 */
public class BusinessServerRes implements Parcelable {
    private int id;
    private String title;
    private String content;
    /**
     * This is a list of ImgBean rather than one image, so it is parcelled with the typed-list
     * calls instead of writeParcelable.
     */
    private List<ServerCateRes.ImgBean> img_src;
    private int cate_id;
    private String cate_name;
    private int charge_type;
    /**
     * Prices are held as strings, and nothing in this class parses them, so any formatting or
     * arithmetic happens outside it.
     */
    private String charge_price;
    private String market_price;
    private String deposit_price;
    private int charge_unit_id;
    private String unit_name;
    private int is_refund;
    private String person_id;
    private String baozhang;
    private int status;
    private String is_promotion;
    private String is_recommend;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<ServerCateRes.ImgBean> getImg_src() {
        return img_src;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public String getCharge_price() {
        return charge_price;
    }

    /**
     * charge_price and market_price are the only fields with setters, so they are the only values
     * a holder can change after the object is built.
     */
    public void setCharge_price(String charge_price) {
        this.charge_price = charge_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getDeposit_price() {
        return deposit_price;
    }

    public int getCharge_unit_id() {
        return charge_unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getBaozhang() {
        return baozhang;
    }

    public int getStatus() {
        return status;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    /**
     * Reads in the exact order writeToParcel writes. A field added or moved on only one side would
     * make every later read take bytes meant for another field.
     */
    protected BusinessServerRes(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        img_src = in.createTypedArrayList(ServerCateRes.ImgBean.CREATOR);
        cate_id = in.readInt();
        cate_name = in.readString();
        charge_type = in.readInt();
        charge_price = in.readString();
        market_price = in.readString();
        deposit_price = in.readString();
        charge_unit_id = in.readInt();
        unit_name = in.readString();
        // is_refund is an int while is_promotion and is_recommend are strings, so they use readInt
        // and readString respectively. Changing a field's type means changing both this read and
        // its matching write.
        is_refund = in.readInt();
        person_id = in.readString();
        baozhang = in.readString();
        status = in.readInt();
        is_promotion = in.readString();
        is_recommend = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        // writeTypedList records the element count first and writes a null list as -1, which
        // createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(img_src);
        dest.writeInt(cate_id);
        dest.writeString(cate_name);
        dest.writeInt(charge_type);
        dest.writeString(charge_price);
        dest.writeString(market_price);
        dest.writeString(deposit_price);
        dest.writeInt(charge_unit_id);
        dest.writeString(unit_name);
        dest.writeInt(is_refund);
        dest.writeString(person_id);
        dest.writeString(baozhang);
        dest.writeInt(status);
        dest.writeString(is_promotion);
        dest.writeString(is_recommend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusinessServerRes> CREATOR = new Creator<BusinessServerRes>() {
        @Override
        public BusinessServerRes createFromParcel(Parcel in) {
            return new BusinessServerRes(in);
        }

        @Override
        public BusinessServerRes[] newArray(int size) {
            return new BusinessServerRes[size];
        }
    };
}
