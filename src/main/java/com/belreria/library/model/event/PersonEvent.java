package com.belreria.library.model.event;

/**
 * 服务人员事件
 */
public class PersonEvent {

    /**
     * 状态修改
     */
    public static class PersonStatusChangeEvent {
    }

    /**
     * 新增
     */
    public static class PersonAddEvent {
    }

    /**
     * 编辑
     */
    public static class PersonEditEvent {
    }
}
