/*
 * Switches which page fragment is shown in one container. showFragment looks up an attached
 * fragment under the simple class name of the one passed in, and reuses it only when that name is
 * in the cache list. In the same transaction it hides or removes the previously shown fragment,
 * then shows the target. mCurrentFragment carries the shown page between calls, so switches made
 * outside this helper are not seen by it.
 */
package com.belreria.library.utils.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 在一个容器里切换显示页面（如主页的各个页签）。类名在缓存列表里的页面只隐藏不销毁，
 * 再次显示时复用已有实例（按类的简单名称查找），传入的新实例则丢弃。
 */
public class FragmentHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    /**
     * Simple class names. setCacheFragments replaces this reference with the caller's list without
     * copying it, so later edits to that list change which pages are cached.
     */
    private List<String> mCacheFragments = new ArrayList<>();
    private Fragment mCurrentFragment;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    /**
     * @param cacheFragments 参与缓存的页面类的简单名称
     */
    public void setCacheFragments(List<String> cacheFragments) {
        mCacheFragments = cacheFragments;
    }

    public void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        Fragment target = mFragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // A fresh instance is added when nothing is attached under the tag, or when the class is
        // not cached. An uncached old instance is removed first so only one fragment holds the
        // tag.
        if (target == null || !mCacheFragments.contains(tag)) {
            if (target != null) {
                transaction.remove(target);
            }
            target = fragment;
            transaction.add(mContainerId, target, tag);
        }
        // Showing the page that is already current skips this step. A cached previous page is
        // hidden so its state survives; an uncached one is destroyed.
        if (mCurrentFragment != null && mCurrentFragment != target) {
            if (mCacheFragments.contains(mCurrentFragment.getClass().getSimpleName())) {
                transaction.hide(mCurrentFragment);
            } else {
                transaction.remove(mCurrentFragment);
            }
        }
        transaction.show(target);
        // Runs synchronously and tolerates a call after state saving, so the next call's
        // findFragmentByTag already sees this result.
        transaction.commitNowAllowingStateLoss();
        mCurrentFragment = target;
    }
}
