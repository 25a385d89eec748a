/*
 * Static helpers that start an activity for a result, from either an Activity or a Fragment,
 * optionally carrying one Bundle extra. callPhone places a call directly or opens the dialer,
 * depending on the CALL_PHONE grant.
 */
package com.ag.common.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 打开页面与拨打电话
 */
public class AGActivity {
    /**
     * BundleHelper 读取参数时使用的键
     */
    public static final String Key_Bundle = "Key_Bundle";

    /**
     * bundleKey is the name of the extra. BundleHelper reads only Key_Bundle, so targets that use
     * it must be opened with that constant. A null bundle adds no extra at all.
     */
    private static Intent getIntent(android.content.Context context, Class<?> cls, String bundleKey, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra(bundleKey, bundle);
        }
        return intent;
    }

    public static void showActivityForResult(Activity activity, Class<?> cls, int requestCode, String bundleKey, Bundle bundle) {
        // requestCode comes back unchanged in the caller's onActivityResult.
        activity.startActivityForResult(getIntent(activity, cls, bundleKey, bundle), requestCode);
    }

    /**
     * 通过 Fragment 打开，结果回到该 Fragment 的 onActivityResult
     */
    public static void showActivityForResult(Fragment fragment, Class<?> cls, int requestCode, String bundleKey, Bundle bundle) {
        // The fragment must be attached, since its activity supplies the Context for the Intent.
        fragment.startActivityForResult(getIntent(fragment.getActivity(), cls, bundleKey, bundle), requestCode);
    }

    /**
     * 拨打电话：有拨号权限时直接拨出，否则打开拨号界面
     */
    public static void callPhone(Activity activity, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // ACTION_CALL requires CALL_PHONE. ACTION_DIAL only shows the number in the dialer and
        // needs no permission.
        boolean canCall = activity.checkCallingOrSelfPermission(android.Manifest.permission.CALL_PHONE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
        activity.startActivity(new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, uri));
    }
}
