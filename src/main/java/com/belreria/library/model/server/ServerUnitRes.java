/*
 * Describes one service unit with the same id, pid and name layout, and the same Parcel order, as
 * ServerCateRes. Instances are built only from a Parcel through CREATOR.
 */
package com.belreria.library.model.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务单位
 */
public class ServerUnitRes implements Parcelable {
    private int id;
    private int pid;
    private String name;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads two ints and then a string, in the order writeToParcel uses.
     */
    protected ServerUnitRes(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerUnitRes> CREATOR = new Creator<ServerUnitRes>() {
        @Override
        public ServerUnitRes createFromParcel(Parcel in) {
            return new ServerUnitRes(in);
        }

        @Override
        public ServerUnitRes[] newArray(int size) {
            return new ServerUnitRes[size];
        }
    };
}
