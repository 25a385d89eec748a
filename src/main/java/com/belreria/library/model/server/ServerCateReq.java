/*
 * Request for service categories, holding one pid string set through its only setter.
 */
package com.belreria.library.model.server;

/**
 * 服务分类请求
 */
public class ServerCateReq {
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}
