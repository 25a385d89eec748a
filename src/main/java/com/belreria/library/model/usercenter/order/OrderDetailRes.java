/*
 * Read-only detail of one order as received from the server: the service bought with its images,
 * quantity and price, the buyer's contact, phone and address, the charge type and deposit, the
 * order and refund states, and the refund text. It offers only getters, so values arrive by
 * mapping a response onto the fields, and the snake_case field names are the keys that mapping
 * must match.
 */
package com.belreria.library.model.usercenter.order;

import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailRes {
    private int id;
    private String order_number;
    private String business_name;
    private List<ServerCateRes.ImgBean> server_img;
    private String server_title;
    private int num;
    /**
     * Price and deposit stay strings exactly as received, not parsed numbers.
     */
    private String price;
    private String user_contact;
    private String user_mobile;
    private String address;
    private int server_charge_type;
    private String server_deposit_price;
    /**
     * Order state code; AppHelper.getOrderState turns it into text together with refund_status,
     * covering the OrderStatus codes plus 4, 6 and 7.
     */
    private int status;
    /**
     * Consulted only when status is 6: -1 gives the refund-failed text, any other value the
     * refund-in-progress text.
     */
    private int refund_status;
    private String server_time;
    private String remark;
    /**
     * Held as a long, unlike the int codes above.
     */
    private long create_time;
    private String person_name;
    private String refund_reason;
    private String refund_msg;

    public int getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public List<ServerCateRes.ImgBean> getServer_img() {
        return server_img;
    }

    public String getServer_title() {
        return server_title;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getUser_contact() {
        return user_contact;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getServer_charge_type() {
        return server_charge_type;
    }

    public String getServer_deposit_price() {
        return server_deposit_price;
    }

    public int getStatus() {
        return status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_msg() {
        return refund_msg;
    }
}
