/*
 * Holds one bottom-bar entry for AGNavigationView.showItem: a title plus two drawable resource
 * ids, one for the unselected icon and one for the selected icon.
 */
package com.ag.controls.navigationview;

/**
 * 底部导航的一项：标题、普通图标、选中图标
 */
public class NavigationInfo {
    private String title;
    private int iconRes;
    private int selectedIconRes;

    public NavigationInfo(String title, int iconRes, int selectedIconRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }
}
