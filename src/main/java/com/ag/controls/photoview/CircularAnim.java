/*
 * Plays a circular reveal of a black mask that covers the whole window, centred on a trigger view,
 * and then calls back, usually to open the next page. fullActivity returns a builder, and go runs
 * the animation. The mask is added on top of the decor view and removed one second after the
 * callback. When the reveal cannot run, the callback fires at once.
 */
package com.ag.controls.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

/**
 * 从某个 View 的中心向全屏展开的圆形遮罩动画，结束后回调（通常用于打开新页面）
 */
public class CircularAnim {
    /**
     * Length of the reveal in milliseconds.
     */
    private static final long DURATION = 300;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public static class FullActivityBuilder {
        private final Activity mActivity;
        private final View mTriggerView;

        FullActivityBuilder(Activity activity, View triggerView) {
            mActivity = activity;
            mTriggerView = triggerView;
        }

        public void go(OnAnimationEndListener listener) {
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            // 圆形展开需要 API 21，更早的系统直接回调
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || mTriggerView == null
                    || !mTriggerView.isAttachedToWindow() || decorView.getWidth() == 0) {
                // The callback is still called, just without the animation.
                listener.onAnimationEnd();
                return;
            }
            int[] location = new int[2];
            mTriggerView.getLocationInWindow(location);
            // Centre of the trigger view in window coordinates, which the reveal uses as
            // coordinates inside the full-window mask.
            int cx = location[0] + mTriggerView.getWidth() / 2;
            int cy = location[1] + mTriggerView.getHeight() / 2;
            int w = decorView.getWidth();
            int h = decorView.getHeight();
            // Distance to the farthest corner, so the circle ends up covering the whole window:
            // for 1080×1920 with the centre at (900, 1800) it is hypot(900, 1800) ≈ 2012.
            float radius = (float) Math.hypot(Math.max(cx, w - cx), Math.max(cy, h - cy));

            final View mask = new View(mActivity);
            mask.setBackgroundColor(Color.BLACK);
            // Added last to the decor view, so the mask draws above all page content.
            decorView.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Animator animator = ViewAnimationUtils.createCircularReveal(mask, cx, cy, 0, radius);
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                    // 新页面盖上来之后再移除遮罩
                    decorView.postDelayed(() -> decorView.removeView(mask), 1000);
                }
            });
            animator.start();
        }
    }
}
