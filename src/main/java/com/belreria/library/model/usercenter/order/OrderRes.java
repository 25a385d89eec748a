/*
 * One row of the order list, a slimmer form of OrderDetailRes with id, number, creation time,
 * state codes, charge type, images, title, quantity and refund reason. Its status and
 * refund_status pair feeds AppHelper.getOrderState the same way the detail's pair does.
 */
package com.belreria.library.model.usercenter.order;

import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 订单
 */
public class OrderRes {
    private int id;
    private String order_number;
    private long create_time;
    private int status;
    private int refund_status;
    private int server_charge_type;
    /**
     * The image list comes under the key server_file here, while the detail response names the
     * same kind of list server_img.
     */
    private List<ServerCateRes.ImgBean> server_file;
    private String server_title;
    private int num;
    private String refund_reason;

    public int getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getServer_charge_type() {
        return server_charge_type;
    }

    public List<ServerCateRes.ImgBean> getServer_file() {
        return server_file;
    }

    public String getServer_title() {
        return server_title;
    }

    public int getNum() {
        return num;
    }

    public String getRefund_reason() {
        return refund_reason;
    }
}
