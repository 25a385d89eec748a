/*
 * Base fragment: onAttach stores the host activity and login token, and onCreateView inflates and
 * binds the layout, then runs initPageView, initPageViewListener and process in that order. A
 * one-shot onPageFirstVisible hook fires the first time the view exists, the visible hint is true
 * and the fragment is not hidden; onActivityCreated, setUserVisibleHint and onHiddenChanged each
 * re-check that condition. Clicks on mDoubleClickListener are filtered for repeats and passed to
 * setOnDoubleClickListener.
 */
package com.belreria.library.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ag.common.listener.NoDoubleClickListener;
import com.belreria.library.utils.helper.DataHelper;

/**
 * Fragment 基类：加载布局并绑定控件，再依次调用 initPageView、initPageViewListener、process。
 * 页面第一次对用户可见时调用一次 onPageFirstVisible：直接添加显示、在 ViewPager 中被选中
 * （setUserVisibleHint）或由 FragmentHelper 从隐藏切换为显示（onHiddenChanged）。
 */
public abstract class BaseFragment extends Fragment {

    public Activity mContext;
    protected String user_id;
    protected View.OnClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            setOnDoubleClickListener(v);
        }
    };

    /**
     * Set in onActivityCreated; until then a visibility change, such as a ViewPager setting the
     * hint before the view exists, cannot fire the hook.
     */
    private boolean mViewCreated;
    /**
     * Latch that limits onPageFirstVisible to one call per fragment instance.
     */
    private boolean mFirstVisibleDone;

    protected abstract int initPageLayoutId();

    protected abstract void initPageView(View view);

    protected abstract void initPageViewListener();

    protected abstract void process(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
        user_id = DataHelper.getInstance().getToken();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initPageLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initPageView(view);
        initPageViewListener();
        // Runs before the fragment is reported visible; work tied to first visibility belongs in
        // onPageFirstVisible.
        process(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewCreated = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        // getUserVisibleHint defaults to true, so a fragment added outside a ViewPager fires as
        // soon as onActivityCreated runs unless it was added hidden; a hidden one fires on its
        // first onHiddenChanged(false).
        if (!mFirstVisibleDone && mViewCreated && getUserVisibleHint() && !isHidden()) {
            mFirstVisibleDone = true;
            onPageFirstVisible();
        }
    }

    /**
     * 页面第一次可见，只调用一次。
     */
    public void onPageFirstVisible() {
    }

    protected void setOnDoubleClickListener(View v) {
    }

    protected void launchActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
