/*
 * Describes one service category by its id, parent pid and name. It also nests ImgBean, the image
 * id and URL pair that the business models reuse for their pictures. Both types travel as Parcels:
 * each writes its fields in a fixed order and reads them back in that same order. Each also
 * exposes the CREATOR that Android and createTypedArrayList use to rebuild it.
 */
package com.belreria.library.model.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务分类
 */
public class ServerCateRes implements Parcelable {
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

    protected ServerCateRes(Parcel in) {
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

    public static final Creator<ServerCateRes> CREATOR = new Creator<ServerCateRes>() {
        @Override
        public ServerCateRes createFromParcel(Parcel in) {
            return new ServerCateRes(in);
        }

        @Override
        public ServerCateRes[] newArray(int size) {
            return new ServerCateRes[size];
        }
    };

    /**
     * 图片（id：文件id，url：地址）
     */
    public static class ImgBean implements Parcelable {
        private String id;
        private String url;

        /**
         * This is the only public constructor in the file; ServerCateRes itself can be built only
         * from a Parcel.
         */
        public ImgBean(String id, String url) {
            this.id = id;
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Reads id before url, matching writeToParcel. The business models go through CREATOR to
         * reach this for every element of their image lists.
         */
        protected ImgBean(Parcel in) {
            id = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ImgBean> CREATOR = new Creator<ImgBean>() {
            @Override
            public ImgBean createFromParcel(Parcel in) {
                return new ImgBean(in);
            }

            @Override
            public ImgBean[] newArray(int size) {
                return new ImgBean[size];
            }
        };
    }
}
