/*
 * Parcelable holder for a single int, the selection limit sent to AlbumActivity as an Intent
 * extra. writeToParcel and the Parcel constructor must write and read fields in the same order.
 * CREATOR is the static field Android looks up to rebuild instances.
 */
package com.ag.controls.albumview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册参数：最多可选的图片数量
 */
public class AlbumParams implements Parcelable {
    private int maxCount;

    public AlbumParams(int maxCount) {
        this.maxCount = maxCount;
    }

    protected AlbumParams(Parcel in) {
        maxCount = in.readInt();
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxCount);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    public static final Creator<AlbumParams> CREATOR = new Creator<AlbumParams>() {
        @Override
        public AlbumParams createFromParcel(Parcel in) {
            return new AlbumParams(in);
        }

        @Override
        public AlbumParams[] newArray(int size) {
            return new AlbumParams[size];
        }
    };
}
