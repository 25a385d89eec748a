/*
 * Opens the base info form from the store screen for a certified seller, renames the business
 * through the prefilled name's edit dialog, and saves. Saving warns that the certification must be
 * submitted again, then sends it. The test ends on the welcome guide, with the form, the store and
 * the main screen all finishing.
 */
package com.belreria.seller.ui.usercenter.store;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.cert.SellerCertActivity;
import com.belreria.seller.ui.index.cert.WelcomeGuideActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyStoreActivityTest {

    @Test
    public void baseInfoEditsPrefilledFormAndResubmitsForReview() throws Exception {
        startServer();
        String id = storeLogin(certifiedSeller());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        tap(store, R.id.layout_irv_base_info);
        SellerCertActivity form = next(SellerCertActivity.class);
        assertEquals("企业认证", ((TextView) form.findViewById(R.id.ntv_title)).getText().toString());
        // The form opens prefilled with its submit button hidden; saving goes through the title
        // button instead.
        assertEquals(View.GONE, form.findViewById(R.id.layout_tv_submit).getVisibility());
        NormalTextImageRightView name = form.findViewById(R.id.layout_irv_name);
        assertEquals("老王家政", name.getRightValue());
        assertEquals("已上传", ((NormalTextImageRightView) form.findViewById(R.id.layout_irv_licence)).getRightValue());

        tap(name);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.ag_edit_content)).setText("老王家政旗舰店");
        edit.findViewById(R.id.ag_edit_ok).performClick();
        tap(form, R.id.ntv_right);
        // confirm() returns the text of the dialog it accepts. Here that text is the warning that
        // changed certification info must be submitted again.
        assertEquals("修改认证信息，需要重新提交审核！", confirm());
        waitUntil("the submit dialog", () -> dialogTitle().startsWith("认证提交成功"));
        confirm();

        JsonObject saved = data("business/getBusinessInfo", "user_id", id).getAsJsonObject();
        assertEquals("老王家政旗舰店", saved.get("name").getAsString());
        // Status 1 is what the server's businessAuth and editBusinessInfo2 routes set on every
        // submission, so the seller is awaiting approval again.
        assertEquals(1, saved.get("business_status").getAsInt());
        next(WelcomeGuideActivity.class);
        assertTrue(form.isFinishing() && store.isFinishing() && main.isFinishing());
    }
}
