/*
 * Stacks a header label, a subclass-supplied refreshable view and a footer label vertically, with
 * negative padding that keeps both labels just outside the container. On the first clear vertical
 * move the touch code decides whether to pull: down only when the child is at its top and up only
 * when it is at its bottom, as the Mode allows. While pulling, the container scrolls by half the
 * finger distance to reveal a label. Releasing past the label height starts a refresh and calls
 * the matching listener method. Touches are then ignored until onRefreshComplete scrolls back to
 * zero.
 */
package com.ag.controls.pullrefreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载的容器：头部文字、可刷新的视图、底部文字竖排，
 * 头尾平时藏在容器外（负 padding），拉动时整体滚动把它们露出来。
 * 可刷新的视图已到顶时下拉、已到底时上拉，拉过头部高度松手即开始刷新，
 * 刷新完由 onRefreshComplete() 收回。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface ILoadingLayout {
        void setLastUpdatedLabel(CharSequence label);
    }

    /** 拉动距离与手指移动距离之比 */
    private static final float FRICTION = 0.5f;

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    /**
     * Height of the header and footer in pixels (60dp); it is also the pull distance that triggers
     * a refresh.
     */
    private final int mLoadingHeight;
    /**
     * Minimum finger travel before a move counts as a pull.
     */
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    /**
     * When null, the header shows only its status line.
     */
    private CharSequence mLastUpdatedLabel;

    /**
     * Start point of the gesture; mDownY is moved to the point where the pull starts, so the
     * distance is measured from there.
     */
    private float mDownX;
    private float mDownY;
    /** 0 没在拉；-1 从顶部下拉；1 从底部上拉 */
    private int mPullDirection;
    /**
     * While true, touches go to the child and no new pull can start.
     */
    private boolean mRefreshing;
    /**
     * The running scroll animation, kept so that a new one can cancel it.
     */
    private ValueAnimator mAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp in pixels: at density 2.0 this is 120px.
        mLoadingHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));

        mHeader = createLoadingView(context);
        // Called from this constructor before any subclass field initializers run, so
        // implementations must not depend on their own fields.
        mRefreshableView = createRefreshableView(context);
        mFooter = createLoadingView(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        // Negative padding of one label height pushes both labels just out of view; a scroll of
        // -mLoadingHeight shows the header in full and +mLoadingHeight the footer.
        setPadding(0, -mLoadingHeight, 0, -mLoadingHeight);
        updateLoadingText(false);
    }

    private TextView createLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        // The proxy stores the label and rewrites the header, which shows the label on a second
        // line under its status text.
        return label -> {
            mLastUpdatedLabel = label;
            updateLoadingText(false);
        };
    }

    public void onRefreshComplete() {
        // State is cleared before the scroll back, so touches are accepted again while the label
        // is still animating away.
        mRefreshing = false;
        mPullDirection = 0;
        scrollSmoothly(0);
        updateLoadingText(false);
    }

    private boolean canPullStart() {
        // canScrollVertically(-1) being false means the child is already at its top.
        return (mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(-1);
    }

    private boolean canPullEnd() {
        return (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(1);
    }

    private void updateLoadingText(boolean overThreshold) {
        // The refreshing text takes priority; overThreshold only matters while dragging.
        String header = mRefreshing ? "正在刷新..." : overThreshold ? "松开立即刷新" : "下拉刷新";
        mHeader.setText(mLastUpdatedLabel == null ? header : header + "\n" + mLastUpdatedLabel);
        mFooter.setText(mRefreshing ? "正在加载..." : overThreshold ? "松开加载更多" : "上拉加载更多");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or disabled, every touch goes straight to the child.
        if (mRefreshing || mMode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Each new gesture starts with no direction chosen.
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Checked on each move until a direction is chosen: the move must pass the touch
                // slop and be more vertical than horizontal, and the child must be at the matching
                // edge.
                if (mPullDirection == 0 && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    if (dy > 0 && canPullStart()) {
                        mPullDirection = -1;
                    } else if (dy < 0 && canPullEnd()) {
                        mPullDirection = 1;
                    }
                    // 从拉动开始处算距离，免得头部一下跳出 slop 那么多
                    mDownY = ev.getY();
                }
                break;
        }
        // Once a direction is set, returning true takes the rest of the gesture away from the
        // child.
        return mPullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mMode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 子视图没接住的按下（如空白处），由这里接着判断是否拉动
                onInterceptTouchEvent(ev);
                // Claiming the down is what lets the later moves of this gesture reach
                // onTouchEvent at all.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullDirection == 0) {
                    // The pull has not started yet, so the same direction test runs here.
                    onInterceptTouchEvent(ev);
                    return true;
                }
                // Example: a finger 300px below mDownY gives a distance of 150, so a downward pull
                // scrolls to -150; with a 120px label this is past the threshold and the release
                // prompt shows.
                int distance = Math.round((ev.getY() - mDownY) * FRICTION);
                // 下拉只往下露头部，上拉只往上露底部
                int scroll = mPullDirection < 0 ? Math.min(0, -distance) : Math.max(0, -distance);
                scrollTo(0, scroll);
                updateLoadingText(Math.abs(scroll) >= mLoadingHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release or cancel past the label height starts a refresh; a shorter pull
                // springs back to 0 and ends the pull.
                if (mPullDirection != 0 && Math.abs(getScrollY()) >= mLoadingHeight) {
                    startRefreshing();
                } else {
                    mPullDirection = 0;
                    scrollSmoothly(0);
                }
                return true;
        }
        return false;
    }

    private void startRefreshing() {
        mRefreshing = true;
        updateLoadingText(false);
        // Settles at exactly one label height: mPullDirection -1 shows the header, 1 the footer.
        scrollSmoothly(mPullDirection * mLoadingHeight);
        // Without a listener the view stays in the refreshing state until onRefreshComplete is
        // called.
        if (mOnRefreshListener == null) {
            return;
        }
        if (mPullDirection < 0) {
            mOnRefreshListener.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
    }

    private void scrollSmoothly(int target) {
        if (mAnimator != null) {
            // Cancelling the running animator keeps two animations from both setting the scroll.
            mAnimator.cancel();
        }
        // Starts from the current scroll, so it works mid-drag as well as from a settled position.
        mAnimator = ValueAnimator.ofInt(getScrollY(), target);
        mAnimator.addUpdateListener(animation -> scrollTo(0, (int) animation.getAnimatedValue()));
        mAnimator.start();
    }
}
