/*
 * Process-wide stack of live activities in opening order, used to find the newest one or to finish
 * the top one, all of one exact class, or every activity. The finish methods remove the entries
 * themselves, so a later removeActivity for the same activity finds nothing and changes nothing.
 */
package com.ag.common.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 已打开页面的栈，BaseActivity 在创建时加入、销毁时移除
 */
public class ActivityHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ActivityHelper sInstance = new ActivityHelper();
    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Stack.remove removes the first entry equal to the argument; an activity that is not
        // present is ignored.
        mActivityStack.remove(activity);
    }

    /**
     * 栈顶（最后打开）的页面，没有时为 null
     */
    public Activity getLastActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    /**
     * 关闭栈顶页面
     */
    public void finishActivity() {
        Activity activity = getLastActivity();
        if (activity != null) {
            mActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭某个类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because removing from the stack while iterating it directly
        // would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            // Exact class match only; subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                mActivityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : mActivityStack) {
            activity.finish();
        }
        // Cleared after the loop rather than during it, so the iteration over the stack is not
        // disturbed.
        mActivityStack.clear();
    }
}
