/*
 * Write-only request body for a service person; every field is a String, even age and status_time,
 * and any field left unset stays null.
 */
package com.belreria.library.model.business;

/**
 * 服务人员新增、编辑请求
 */
public class BusinessServerPersonAddReq {
    private String id;
    private String user_id;
    private String img_id;
    private String name;
    /**
     * age is text, so no numeric range is checked here.
     */
    private String age;
    private String introduce;
    private String address;
    private String belief;
    private String education;
    private String experience;
    private String status;
    /**
     * Kept as a free string; nothing here checks its format.
     */
    private String status_time;

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * img_id is the only field with a getter, so it is the only value that can be read back from a
     * built request.
     */
    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }
}
