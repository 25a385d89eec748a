/*
 * Runs the seller's main screen: a five-tab bottom bar whose selection swaps fragments through the
 * inherited mFragmentHelper, plus start-up work that shows the home tab, loads the business
 * profile and sends the push registration id to the server. The activity listens on EventBus while
 * registered. A logout event sends the user to LoginActivity. An authentication event sends the
 * user to the welcome guide and closes the seller-info and store screens. An info-update event
 * reloads the business profile. A double press of Back within two seconds closes every activity.
 */
package com.belreria.seller.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.ag.common.helper.ActivityHelper;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.UserId2Req;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.model.event.LoginEvent;
import com.belreria.library.model.usercenter.EditUserReq;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.cert.WelcomeGuideActivity;
import com.belreria.seller.ui.index.fragment.HomeFragment;
import com.belreria.seller.ui.index.fragment.MineFragment;
import com.belreria.seller.ui.index.fragment.NoticeFragment;
import com.belreria.seller.ui.index.fragment.OrderFragment;
import com.belreria.seller.ui.index.fragment.StateManageFragment;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.belreria.seller.ui.usercenter.seller.SellerInfoActivity;
import com.belreria.seller.ui.usercenter.store.MyStoreActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.layout_fragment_root)
    LinearLayout mLayoutFragmentRoot;
    @BindView(R.id.layout_tv_line)
    TextView mLayoutTvLine;
    @BindView(R.id.layout_navigation_view)
    AGNavigationView mNavigationView;


    /**
     * Time of the last Back press that showed the exit toast. Starting at 0 makes the first press
     * always count as a first press.
     */
    private long exitTime = 0;
    /**
     * Last business profile received by initBusinessInfo; the same object is also handed to
     * DataHelper.
     */
    private BusinessInfoRes mBusinessInfoRes;

    @Override
    protected void initPageView() {

        // Tab positions 0 to 4 come from the order of getBottomNavigation, and the switch below
        // relies on that same order, so a tab added or moved must change both.
        mNavigationView.initData(getBottomNavigation());
        mNavigationView.setOnSelectedTabListener(index -> {
            // Each selection passes a new fragment instance to the helper; an index outside 0 to 4
            // matches no case and does nothing.
            switch (index) {
                case 0:
                    mFragmentHelper.showFragment(new HomeFragment());
                    break;
                case 1:
                    mFragmentHelper.showFragment(new OrderFragment());
                    break;
                case 2:
                    mFragmentHelper.showFragment(new StateManageFragment());
                    break;
                case 3:
                    mFragmentHelper.showFragment(new NoticeFragment());
                    break;
                case 4:
                    mFragmentHelper.showFragment(new MineFragment());
                    break;
            }
        });
        // The names given here are the simple class names of the same five fragments the listener
        // creates.
        mFragmentHelper.setCacheFragments(getCacheFragments());

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Order of start-up work: home tab first, then the profile request, then the push binding;
        // both requests run through ProgressSubscriber.
        showHomeFragment();
        initBusinessInfo();
        bindJPush();
    }

    private void bindJPush() {
        // The registration id is sent as the user's jpush_id, keyed by the inherited user_id; the
        // success callback is empty, so the response is ignored.
        String jpushToken = JPushInterface.getRegistrationID(mContext);
        EditUserReq req = new EditUserReq();
        req.setId(user_id);
        req.setJpush_id(jpushToken);
        ServiceFactory.getInstance().getRxUserHttp()
                .editUserInfo(req, new ProgressSubscriber<>(res -> {

                }));
    }

    protected List<NavigationInfo> getBottomNavigation() {
        List<NavigationInfo> menus = new ArrayList<>();
        menus.add(new NavigationInfo("首页", R.mipmap.menu_index, R.mipmap.menu_index_g));
        menus.add(new NavigationInfo("订单", R.mipmap.menu_order, R.mipmap.menu_order_g));
        menus.add(new NavigationInfo("状态管理", R.mipmap.menu_state, R.mipmap.menu_state_g));
        menus.add(new NavigationInfo("通知", R.mipmap.menu_notice, R.mipmap.menu_notice_g));
        menus.add(new NavigationInfo("我的", R.mipmap.menu_mine, R.mipmap.menu_mine_g));
        return menus;
    }

    /**
     * 参与缓存的页面
     */
    public List<String> getCacheFragments() {
        List<String> list = new ArrayList<>();
        list.add(HomeFragment.class.getSimpleName());
        list.add(OrderFragment.class.getSimpleName());
        list.add(StateManageFragment.class.getSimpleName());
        list.add(NoticeFragment.class.getSimpleName());
        list.add(MineFragment.class.getSimpleName());
        return list;
    }

    public void showHomeFragment() {
        // Resets the bar, marks the first tab as selected and shows a HomeFragment directly, so
        // the home page appears without depending on the tab listener.
        mNavigationView.resetNavigationItems();
        mNavigationView.selectedNavigationItem(0);
        mFragmentHelper.showFragment(new HomeFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here; every other key goes to the superclass.
        // Example: a press at 10000 ms with exitTime 0 gives a gap of 10000, which is over 2000,
        // so the toast shows and exitTime becomes 10000. A second press at 11500 ms gives a gap of
        // 1500, so all activities finish and the task moves to the back. A press at 12500 ms
        // instead would toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityHelper.getInstance().finishAllActivity();
                moveTaskToBack(true);
            }
            // Returning true consumes Back, so the default finish of this activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the front, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStatusBarColor(getResources().getColor(R.color.color_white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LoginEvent.LogoutEvent event) {
        // MAIN thread mode delivers this on the UI thread, where starting and finishing activities
        // is allowed.
        launchActivity(LoginActivity.class);
        finishActivity();
    }

    private void initBusinessInfo() {
        UserId2Req req = new UserId2Req();
        req.setUser_id(user_id);
        // The profile is stored both in the field and in the DataHelper singleton for other
        // screens; on failure only the message is logged and the stored profile is left unchanged.
        ServiceFactory.getInstance().getRxBusinessHttp()
                .getBusinessInfo(req, new ProgressSubscriber<>(info -> {
                    mBusinessInfoRes = info;
                    DataHelper.getInstance().setBusinessInfoRes(info);
                }, s -> {
                    Log.d("", s);
                }, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BusinessEvent.BusinessAuthEvent event) {
        // Opens the welcome guide, closes any open SellerInfoActivity and MyStoreActivity through
        // ActivityHelper, then finishes this screen.
        launchActivity(WelcomeGuideActivity.class);
        ActivityHelper.getInstance().finishActivity(SellerInfoActivity.class);
        ActivityHelper.getInstance().finishActivity(MyStoreActivity.class);
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BusinessEvent.BusinessInfoUpdateEvent event) {
        // Reloads the profile so both the field and DataHelper hold the updated data.
        initBusinessInfo();
    }
}
