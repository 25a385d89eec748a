/*
 * Single-method callback that receives the text entered for a search.
 */
package com.ag.common.createview;

/**
 * 搜索框的搜索回调
 */
public interface ISearchListener {
    void onSearchContent(String content);
}
