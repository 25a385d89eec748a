package com.belreria.library.model.event;

/**
 * 服务事件
 */
public class ServerEvent {

    /**
     * 删除
     */
    public static class ServerDelEvent {
    }

    /**
     * 上线、下线
     */
    public static class ServerStatusChangeEvent {
    }

    /**
     * 发布
     */
    public static class ServerPublishEvent {
    }

    /**
     * 编辑
     */
    public static class ServerUpdateEvent {
    }

    /**
     * 推荐
     */
    public static class ServerRecommendEvent {
    }

    /**
     * 促销
     */
    public static class ServerSaleEvent {
    }
}
