/*
 * Request body for publishing or editing a service, made Parcelable so a request can travel
 * between Android components through a Parcel. All seventeen fields are Strings. Only the pricing,
 * category, unit, refund, person and baozhang values have getters; the others are write-only.
 * writeToParcel and the Parcel constructor list the fields in the same order, and that order is
 * what keeps the round trip correct.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务发布、编辑请求
 */
public class BusinessServerEditReq implements Parcelable {
    /**
     * id, status and the two flags have no getters, so app code cannot read them back after
     * setting them.
     */
    private String id;
    private String status;
    private String is_recommend;
    private String is_promotion;
    private String title;
    private String content;
    private String img_id;
    private String cate_id;
    private String charge_type;
    /**
     * Prices are kept as text, so nothing here parses or validates them; an empty or non-numeric
     * string is stored and sent as given.
     */
    private String charge_price;
    /**
     * market_price has a setter but no getter, unlike the other prices, so it cannot be read back
     * from this object.
     */
    private String market_price;
    private String deposit_price;
    private String charge_unit_id;
    private String is_refund;
    private String person_id;
    private String baozhang;
    private String business_id;

    /**
     * Public constructor for building a new request through the setters; the protected constructor
     * reads from a Parcel instead.
     */
    public BusinessServerEditReq() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public String getCharge_price() {
        return charge_price;
    }

    public void setCharge_price(String charge_price) {
        this.charge_price = charge_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getDeposit_price() {
        return deposit_price;
    }

    public void setDeposit_price(String deposit_price) {
        this.deposit_price = deposit_price;
    }

    public String getCharge_unit_id() {
        return charge_unit_id;
    }

    public void setCharge_unit_id(String charge_unit_id) {
        this.charge_unit_id = charge_unit_id;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getBaozhang() {
        return baozhang;
    }

    public void setBaozhang(String baozhang) {
        this.baozhang = baozhang;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    /**
     * Must read in the exact order writeToParcel writes, id first and business_id last. A field
     * added to one method but not the other shifts every later string into the wrong field.
     */
    protected BusinessServerEditReq(Parcel in) {
        id = in.readString();
        status = in.readString();
        is_recommend = in.readString();
        is_promotion = in.readString();
        title = in.readString();
        content = in.readString();
        img_id = in.readString();
        cate_id = in.readString();
        charge_type = in.readString();
        charge_price = in.readString();
        market_price = in.readString();
        deposit_price = in.readString();
        charge_unit_id = in.readString();
        is_refund = in.readString();
        person_id = in.readString();
        baozhang = in.readString();
        business_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(is_recommend);
        dest.writeString(is_promotion);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img_id);
        dest.writeString(cate_id);
        dest.writeString(charge_type);
        dest.writeString(charge_price);
        dest.writeString(market_price);
        dest.writeString(deposit_price);
        dest.writeString(charge_unit_id);
        dest.writeString(is_refund);
        dest.writeString(person_id);
        dest.writeString(baozhang);
        dest.writeString(business_id);
    }

    /**
     * 0 means nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this static field by name when unparcelling; newArray serves typed-array
     * reads.
     */
    public static final Creator<BusinessServerEditReq> CREATOR = new Creator<BusinessServerEditReq>() {
        @Override
        public BusinessServerEditReq createFromParcel(Parcel in) {
            return new BusinessServerEditReq(in);
        }

        @Override
        public BusinessServerEditReq[] newArray(int size) {
            return new BusinessServerEditReq[size];
        }
    };
}
