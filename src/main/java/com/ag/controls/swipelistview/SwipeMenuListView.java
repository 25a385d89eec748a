/*
 * Lets a row be dragged left by translating its view, and draws that row's menu items itself in
 * the strip the row leaves free on the right. A down event records the row under the finger; a
 * horizontal move past the slop builds a new SwipeMenu from the creator and takes over the
 * gesture. On release the row snaps fully open or closed. While a row is open, the whole next
 * gesture is captured: a release over a menu item reports that item, and other releases or a
 * cancel close the menu. Without a creator the list behaves as a plain ListView.
 */
package com.ag.controls.swipelistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 可侧滑的 ListView：一行向左滑，露出由 SwipeMenuCreator 建的菜单（画在行右侧让出的位置）。
 * 菜单开着时，下一次触摸要么点中菜单项，要么只把菜单收起。
 */
public class SwipeMenuListView extends ListView {

    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * Adapter position of the touched row, header views included; INVALID_POSITION when no row is
     * under the finger.
     */
    private int mTouchPosition = INVALID_POSITION;
    /**
     * View of the touched row; its translationX is the open amount, shared by drawing, hit-testing
     * and animation.
     */
    private View mTouchView;
    /**
     * Menu built for the last swipe; kept after release so the open menu can still be drawn and
     * tapped.
     */
    private SwipeMenu mMenu;
    private float mDownX;
    private float mDownY;
    /** 正在横向拖动一行 */
    private boolean mSwiping;
    /** 这次触摸只用来点菜单或收起菜单 */
    private boolean mMenuGesture;
    private ValueAnimator mAnimator;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Centre alignment lets drawText take each item's horizontal middle as its x.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void smoothCloseMenu() {
        animateTo(0);
    }

    private boolean isMenuOpen() {
        // Any translation counts, including one mid-animation, so a down during the close
        // animation is also taken as a menu gesture.
        return mTouchView != null && mTouchView.getTranslationX() != 0;
    }

    private void animateTo(float target) {
        if (mTouchView == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Captured locally so the animation keeps moving this row even if mTouchView changes
        // later.
        final View view = mTouchView;
        mAnimator = ValueAnimator.ofFloat(view.getTranslationX(), target);
        mAnimator.addUpdateListener(animation -> {
            view.setTranslationX((float) animation.getAnimatedValue());
            // Redraws the list so the menu strip in dispatchDraw follows the row.
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mMenuCreator != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                // With a menu open, the gesture is intercepted from its down, so no row or child
                // view receives it.
                mMenuGesture = isMenuOpen();
                if (mMenuGesture) {
                    return true;
                }
                mTouchPosition = pointToPosition((int) mDownX, (int) mDownY);
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index; INVALID_POSITION gives a negative index
                // and a null view, which rules out a swipe.
                mTouchView = getChildAt(mTouchPosition - getFirstVisiblePosition());
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 横向移动超过 slop、纵向还没有时，开始拖动这一行（页脚、页眉不能滑）
     */
    private boolean startSwipe(MotionEvent ev) {
        // Header and footer rows are excluded by adapter position; the horizontal move must pass
        // the slop while the vertical move stays below it.
        if (mSwiping || mTouchView == null || mTouchPosition < getHeaderViewsCount()
                || mTouchPosition >= getCount() - getFooterViewsCount()
                || Math.abs(ev.getX() - mDownX) <= mTouchSlop || Math.abs(ev.getY() - mDownY) >= mTouchSlop) {
            return false;
        }
        mSwiping = true;
        // A new menu is made for every swipe and filled by the creator.
        mMenu = new SwipeMenu();
        mMenuCreator.create(mMenu);
        // Keeps ancestors such as a pull-to-refresh container from taking the gesture while the
        // row is dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMenuCreator == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        // Moves are consumed with no effect; only the release decides between a tap and a close.
        if (mMenuGesture) {
            if (action == MotionEvent.ACTION_UP) {
                clickMenu(ev.getX(), ev.getY());
            } else if (action == MotionEvent.ACTION_CANCEL) {
                smoothCloseMenu();
            }
            return true;
        }
        // A swipe can also start here when the list itself, rather than a child, is handling the
        // gesture.
        if (action == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // 取消列表自己的按下状态，免得松手时又当成点击
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (mSwiping) {
            int menuWidth = mMenu.getWidth();
            if (action == MotionEvent.ACTION_MOVE) {
                // Clamped between -menuWidth and 0: with a 200px menu, a finger 250px left of the
                // down point gives -200, and any move to the right gives 0.
                mTouchView.setTranslationX(Math.max(-menuWidth, Math.min(0, ev.getX() - mDownX)));
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mSwiping = false;
                // 拉出一半以上就整个打开，否则收回
                animateTo(-mTouchView.getTranslationX() > menuWidth / 2f ? -menuWidth : 0);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void clickMenu(float x, float y) {
        // x in list coordinates where the menu strip begins: the row's right edge shifted by its
        // negative translation.
        float left = mTouchView.getRight() + mTouchView.getTranslationX();
        if (y >= mTouchView.getTop() && y <= mTouchView.getBottom() && x >= left) {
            for (int i = 0; i < mMenu.mItems.size(); i++) {
                // Each item's right edge is added up from left to right; the first edge beyond x
                // marks the tapped item.
                left += mMenu.mItems.get(i).mWidth;
                if (x < left) {
                    // 返回 true 表示菜单保持打开，否则收起
                    if (mOnMenuItemClickListener != null
                            && mOnMenuItemClickListener.onMenuItemClick(mTouchPosition - getHeaderViewsCount(), mMenu, i)) {
                        return;
                    }
                    break;
                }
            }
        }
        // Taps outside the menu, on no item, or with a listener returning false all end here.
        smoothCloseMenu();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first, so the menu is painted beside them in the strip they leave free.
        super.dispatchDraw(canvas);
        // Nothing is drawn when no menu has been built, the row is closed, or its view is no
        // longer a child of this list.
        if (mMenu == null || mTouchView == null || mTouchView.getParent() != this || mTouchView.getTranslationX() >= 0) {
            return;
        }
        int top = mTouchView.getTop();
        int bottom = mTouchView.getBottom();
        float left = mTouchView.getRight() + mTouchView.getTranslationX();
        canvas.save();
        // Clipping to the free strip keeps partly revealed items from drawing outside it.
        canvas.clipRect(left, top, mTouchView.getRight(), bottom);
        for (SwipeMenuItem item : mMenu.mItems) {
            if (item.mBackground != null) {
                item.mBackground.setBounds((int) left, top, (int) left + item.mWidth, bottom);
                item.mBackground.draw(canvas);
            }
            mPaint.setColor(item.mTitleColor);
            mPaint.setTextSize(item.mTitleSize);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // The baseline centres the text vertically: the row's middle minus half of ascent plus
            // descent, and since ascent is negative this moves the baseline down.
            canvas.drawText(item.mTitle, left + item.mWidth / 2f, (top + bottom - fm.ascent - fm.descent) / 2f, mPaint);
            left += item.mWidth;
        }
        canvas.restore();
    }

    public interface OnMenuItemClickListener {
        /**
         * @param position 行在 adapter 中的位置
         * @param index    菜单项下标，从 0 开始
         * @return true 菜单保持打开；false 收起
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
