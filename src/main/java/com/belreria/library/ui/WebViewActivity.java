/*
 * Shows either a web page or a block of HTML text in one screen, driven by a WebViewParams read
 * from the launching intent's bundle. process calls initView, which does all of the setup.
 * initView reads the params and finishes at once if they are missing. Otherwise it sets up the
 * title area, orientation, WebView settings, client callbacks and cookies, then loads the URL or
 * renders the HTML into a scroll view. The two WebView clients update the progress bar and title
 * as pages load, and onConfigurationChanged toggles full screen for video pages. onDestroy tears
 * down the WebView and nulls the field that the chrome client checks.
 */
package com.belreria.library.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.dialog.ConfirmDialog;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.model.common.CookieInfo;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.common.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R2.id.layout_webView)
    WebView layout_webView;
    @BindView(R2.id.layout_progress_bar)
    ProgressBar layout_progress_bar;
    @BindView(R2.id.layout_img_back)
    ImageView mLayoutImgBack;

    @BindView(R2.id.layout_tv_content)
    TextView mLayoutTvContent;

    @BindView(R2.id.layout_scrollView)
    ScrollView mLayoutScrollView;

    /**
     * Read once in initView. It stays null if the intent lacked it, which onConfigurationChanged
     * guards against.
     */
    private WebViewParams mWebViewParams = null;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // All page setup happens here rather than in initPageView, so it needs the intent extras
        // to be present.
        initView();
    }

    /**
     * The inner key must match the one initView passes to BundleHelper, or the params come back
     * null and the screen closes.
     */
    private static Bundle setBundle(WebViewParams params){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",params);
        return bundle;
    }




    /**
     * Starts this screen for a result with request code 1, passing the params bundle under the
     * outer bundle key; the Fragment overload does the same from a fragment.
     */
    public static void showActivity(Activity activity, WebViewParams params) {
        AGActivity.showActivityForResult(activity, WebViewActivity.class, 1,"Key_Bundle",setBundle(params));
    }

    public static void showActivity(Fragment fragment, WebViewParams params) {
        AGActivity.showActivityForResult(fragment, WebViewActivity.class, 1,"Key_Bundle",setBundle(params));
    }

    private void initView() {
        mWebViewParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object",getClass());
        // Without params there is nothing to show, so the screen closes before any view setup.
        if (mWebViewParams == null) {
            this.finishActivity();
            return;
        }
//        自定义webview 有本地或者网页 需要隐藏
        if (mWebViewParams.mShowBackView){
            // With the back view requested, the shared title bar is hidden and a floating back
            // image closes the screen instead.
            mNormalTitleView.setVisibility(View.GONE);
            mLayoutImgBack.setVisibility(View.VISIBLE);
            mLayoutImgBack.setOnClickListener(v->WebViewActivity.this.backActivity());
        }
        else {
            mNormalTitleView.setVisibility(View.VISIBLE);
            mLayoutImgBack.setVisibility(View.GONE);
            // The title is cleared first, so an empty title leaves a blank bar until
            // onPageFinished fills in the page's own title.
            mNormalTitleView.setTitleName("");
            if (!TextUtils.isEmpty(mWebViewParams.title)) {
                mNormalTitleView.setTitleName(mWebViewParams.title);
            }
        }
        // Video pages may rotate freely, which is what lets onConfigurationChanged switch to full
        // screen; all other pages stay in portrait.
        if(mWebViewParams.mVideo)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Shown before anything loads; the WebView client hides it when a page finishes.
        layout_progress_bar.setVisibility(View.VISIBLE);

        WebSettings settings = layout_webView.getSettings();

        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, while LOAD_NO_CACHE
        // always goes to the network.
        settings.setCacheMode(mWebViewParams.mCanLoadCache ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Geolocation data is kept in the app-private database directory. Permission requests from
        // pages are answered through webChromeClient's prompt.
        settings.setGeolocationDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);

        layout_webView.setWebChromeClient(webChromeClient);
        layout_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so baidumap links are dropped without
                // loading anything.
                if (url.startsWith("baidumap:")) {
                    //拦截baidumap协议，不做加载
                    return true;
                }
                // Any scheme not starting with http, such as tel: or mailto:, is handed to the
                // system. Since https also starts with http, secure links stay inside the WebView.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可处理该链接的应用，忽略
                    }
                    // Returns true even when no app took the link, so the WebView never tries to
                    // load that scheme itself.
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar after each finished page. When the caller passed no title, the
                // page's own title fills the title bar.
                layout_progress_bar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
//                网页获取title
                if(TextUtils.isEmpty(mWebViewParams.title))
                    mNormalTitleView.setTitleName(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for every navigation, so the bar reappears on link clicks and redirects as
                // well.
                layout_progress_bar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // On API 21 and later the WebView blocks http resources inside https pages by default;
        // this setting allows them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Cookie setup runs only when cookies were provided. Below Lollipop, CookieSyncManager has
        // to be created before it is used.
        if (mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                cookieManager.setAcceptThirdPartyCookies(layout_webView,true);
            // setCookie 每次只存一个 cookie
            for (CookieInfo ck : mWebViewParams.cookies) {
                // Each call stores one name=value pair for the target URL, so n cookies take n
                // calls. They are set before loadUrl, so the first request already carries them.
                cookieManager.setCookie(mWebViewParams.url, ck.Key + "=" + ck.Value + ";");
            }
            CookieSyncManager.getInstance().sync();
        }
        // The URL takes priority. The HTML is rendered only when the URL is empty, and it is shown
        // as styled text in a TextView rather than as a web page. If both are empty, nothing is
        // loaded.
        if (!TextUtils.isEmpty(mWebViewParams.url)) {
            layout_webView.setVisibility(View.VISIBLE);
            mLayoutScrollView.setVisibility(View.GONE);
            layout_webView.loadUrl(mWebViewParams.url);
        } else {
            if (!TextUtils.isEmpty(mWebViewParams.html)) {
                layout_webView.setVisibility(View.GONE);
                mLayoutScrollView.setVisibility(View.VISIBLE);
                mLayoutTvContent.setText(Html.fromHtml(mWebViewParams.html));
            }
        }
    }

    /**
     * This field initializer runs before process, so the client already exists when initView
     * attaches it.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // After onDestroy nulls layout_webView, late progress callbacks are skipped.
            if (layout_webView != null) {
                layout_progress_bar.setProgress(newProgress);
            }
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

            // Asks the user on every request; the final false means the answer is not retained, so
            // later requests prompt again.
            if (callback != null) {
                // 由用户决定是否允许该网页获取位置
                ConfirmDialog dialog = new ConfirmDialog(WebViewActivity.this, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onCancelClick() {
                        callback.invoke(origin, false, false);
                    }
                });
                dialog.show();
                // The title names the requesting origin, so the user sees which site is asking for
                // the location.
                dialog.setTitle("允许" + origin + "获取您的位置？");
                dialog.setMsg(null);
                dialog.setCancelText("不允许");
                dialog.setOKText("允许");
                dialog.setBackCancel(false);
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops loading and destroys the WebView before the activity's own teardown. Nulling the
        // field makes the chrome client's null check skip any late callbacks.
        layout_webView.stopLoading();
        layout_webView.removeAllViews();
        layout_webView.destroy();
        layout_webView = null;
        super.onDestroy();
    }


//横竖屏切换回调
@Override
public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only video pages react, because initView unlocks rotation for them alone.
    if(mWebViewParams == null || !mWebViewParams.mVideo) return;
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        //竖屏
        Log.d("","竖屏");
        // Back in portrait, the window leaves full screen and the title bar returns, unless the
        // floating back view had replaced it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mNormalTitleView.setVisibility(mWebViewParams.mShowBackView ? View.GONE : View.VISIBLE);
    } else if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE) {
        //横屏
        Log.d("","横屏");
        // Landscape video gets full screen with no title bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mNormalTitleView.setVisibility(View.GONE);
    }
}
}
