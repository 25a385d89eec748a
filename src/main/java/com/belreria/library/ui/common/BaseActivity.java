/*
 * Base screen for pages: onCreate registers the page with ActivityHelper, reads the login token,
 * inflates the layout from initPageLayoutID, binds views, wires an optional title bar and creates
 * a FragmentHelper, then runs initPageView, initPageViewListener and process in that order. The
 * title bar's back button and the system back key both end in onBackListener, which finishes the
 * page unless a subclass turns that off. Clicks on mDoubleClickListener are filtered for repeats
 * and forwarded to setOnDoubleClickListener, and onDestroy undoes the registration.
 */
package com.belreria.library.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.normalview.NormalTitleView;
import com.belreria.library.R;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.library.utils.helper.FragmentHelper;

/**
 * 页面基类：加载布局并绑定控件，再依次调用 initPageView、initPageViewListener、process。
 * 布局里有 layout_normal_title_view 时，标题栏返回和系统返回键都走 onBackListener。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * 当前用户 id（登录凭证），未登录时为 null
     */
    protected String user_id;
    protected NormalTitleView mNormalTitleView;
    /**
     * 主页等在 layout_fragment_root 容器里切换页面
     */
    protected FragmentHelper mFragmentHelper;
    /**
     * 页面上的设置是否有改动，由子类维护
     */
    protected boolean mHasUpdate;
    /**
     * 防重复点击，点击转给 setOnDoubleClickListener
     */
    protected View.OnClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            setOnDoubleClickListener(v);
        }
    };

    private boolean mBackFinishActivity = true;

    protected abstract int initPageLayoutID();

    protected abstract void initPageView();

    protected abstract void initPageViewListener();

    protected abstract void process(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityHelper.getInstance().addActivity(this);
        // Read before setContentView and the init hooks so initPageView and process can already
        // use user_id; this class does not read it again afterwards.
        user_id = DataHelper.getInstance().getToken();
        setContentView(initPageLayoutID());
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        mNormalTitleView = findViewById(R.id.layout_normal_title_view);
        // Layouts without the title view give null here and get no title back listener.
        if (mNormalTitleView != null) {
            mNormalTitleView.setOnBackClickListener(v -> onBackListener());
        }
        // Created for every page, whether or not its layout holds a layout_fragment_root
        // container.
        mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.layout_fragment_root);
        initPageView();
        initPageViewListener();
        // Runs last, once views and listeners exist, and receives the saved state for restoring.
        process(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityHelper.getInstance().removeActivity(this);
    }

    /**
     * mDoubleClickListener 的点击，子类按 id 处理。
     */
    protected void setOnDoubleClickListener(View v) {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only closes the page through finishActivity in
        // onBackListener.
        onBackListener();
    }

    /**
     * 标题栏返回和系统返回键。默认关闭页面，setBackFinishActivity(false) 后由子类处理。
     */
    public void onBackListener() {
        // With mBackFinishActivity false this does nothing, so the subclass must override
        // onBackListener to react to back at all.
        if (mBackFinishActivity) {
            finishActivity();
        }
    }

    protected void setBackFinishActivity(boolean backFinishActivity) {
        mBackFinishActivity = backFinishActivity;
    }

    public void finishActivity() {
        finish();
    }

    /**
     * 直接返回上一页，不经过 onBackListener。
     */
    public void backActivity() {
        finishActivity();
    }

    protected void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void launchActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        }
    }
}
