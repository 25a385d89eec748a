/*
 * Parcelable argument bundle for the image viewer: a list of image addresses, a starting index and
 * a delete-button flag. The public constructor copies the given list, turns null into an empty
 * list and leaves the flag false. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order.
 */
package com.ag.controls.photoview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * ShowBigImageActivity 的参数：图片地址列表、初始位置、是否显示删除按钮
 */
public class ShowImageParams implements Parcelable {
    private List<String> showList;
    private int currentPosition;
    private boolean showDeleteButton;

    public ShowImageParams(List<String> showList, int currentPosition) {
        // A copy, so later changes to the caller's list do not reach these params.
        this.showList = showList == null ? new ArrayList<>() : new ArrayList<>(showList);
        this.currentPosition = currentPosition;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: list, int, then byte.
     */
    protected ShowImageParams(Parcel in) {
        showList = in.createStringArrayList();
        currentPosition = in.readInt();
        showDeleteButton = in.readByte() != 0;
    }

    public List<String> getShowList() {
        return showList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isShowDeleteButton() {
        return showDeleteButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(showList);
        dest.writeInt(currentPosition);
        // The boolean is written as a single byte, 1 or 0, and read back as a non-zero test.
        dest.writeByte((byte) (showDeleteButton ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowImageParams> CREATOR = new Creator<ShowImageParams>() {
        @Override
        public ShowImageParams createFromParcel(Parcel in) {
            return new ShowImageParams(in);
        }

        @Override
        public ShowImageParams[] newArray(int size) {
            return new ShowImageParams[size];
        }
    };
}
