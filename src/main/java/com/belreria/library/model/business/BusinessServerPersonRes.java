/*
 * Carries one service staff member's profile, including one nested image, so it can be passed
 * between Android components as a Parcel. The only constructor shown takes a Parcel and is reached
 * through CREATOR. writeToParcel and that constructor handle the same fourteen fields in the same
 * order, because a Parcel finds values by position and not by name.
 */
package com.belreria.library.model.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.belreria.library.model.server.ServerCateRes;

/**
 * 服务人员
 */
public class BusinessServerPersonRes implements Parcelable {
    private int id;
    private String img_id;
    private ServerCateRes.ImgBean img_src;
    private String name;
    private int age;
    private String address;
    private String education;
    private String experience;
    private String belief;
    private String introduce;
    private int receipt_num;
    private String praise;
    private int status;
    private String status_time;

    public int getId() {
        return id;
    }

    public String getImg_id() {
        return img_id;
    }

    public ServerCateRes.ImgBean getImg_src() {
        return img_src;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getBelief() {
        return belief;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getReceipt_num() {
        return receipt_num;
    }

    public String getPraise() {
        return praise;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_time() {
        return status_time;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, swapping the
     * reads of age and name would read a string where an int was written.
     */
    protected BusinessServerPersonRes(Parcel in) {
        id = in.readInt();
        img_id = in.readString();
        // Passing ImgBean's class loader lets the Parcel find that class when it rebuilds the
        // nested image. A null img_src written on the other side is read back as null.
        img_src = in.readParcelable(ServerCateRes.ImgBean.class.getClassLoader());
        name = in.readString();
        age = in.readInt();
        address = in.readString();
        education = in.readString();
        experience = in.readString();
        belief = in.readString();
        introduce = in.readString();
        receipt_num = in.readInt();
        praise = in.readString();
        status = in.readInt();
        status_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(img_id);
        // Writes the image's class name ahead of its data, which is what the matching
        // readParcelable needs to rebuild it. The flags are passed on unchanged.
        dest.writeParcelable(img_src, flags);
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeString(address);
        dest.writeString(education);
        dest.writeString(experience);
        dest.writeString(belief);
        dest.writeString(introduce);
        dest.writeInt(receipt_num);
        dest.writeString(praise);
        dest.writeInt(status);
        dest.writeString(status_time);
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<BusinessServerPersonRes> CREATOR = new Creator<BusinessServerPersonRes>() {
        @Override
        public BusinessServerPersonRes createFromParcel(Parcel in) {
            return new BusinessServerPersonRes(in);
        }

        @Override
        public BusinessServerPersonRes[] newArray(int size) {
            return new BusinessServerPersonRes[size];
        }
    };
}
