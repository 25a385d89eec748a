/*
 * Tree node for a region: an id, a name and a list of child regions of the same type. Nothing in
 * the class limits how deep the nesting goes.
 */
package com.belreria.library.model.usercenter;

import java.util.List;

/**
 * 省市区
 */
public class AreaInfo {
    private String id;
    private String name;
    private List<AreaInfo> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AreaInfo> getChildren() {
        return children;
    }
}
