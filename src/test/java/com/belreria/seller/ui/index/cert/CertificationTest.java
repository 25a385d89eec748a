/*
 * Walks newly registered sellers through the certification screens, with ShadowMapNetLocation
 * installed and locate called in setUp. The enterprise test presses submit after each step, and
 * the toast names the first field still missing, in the order name, address, image, phone,
 * contact, trade, licence, ID card. Each sub-screen returns its result to the form through
 * returnResult. After submission the guide shows the review state and entering the index is
 * refused until the operator review passes; then MainActivity opens. The second test covers a
 * refused personal certification, the help link and switching account.
 */
package com.belreria.seller.ui.index.cert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ShadowMapNetLocation;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.service.ServerCatesActivity;
import com.belreria.seller.ui.usercenter.HelpGuideActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.belreria.seller.ui.usercenter.store.StoreAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapNetLocation.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        locate();
    }

    /**
     * Tapping a row opens an edit dialog; the text goes into ag_edit_content and ag_edit_ok
     * confirms it, so this relies on that dialog being the latest one shown.
     */
    private static void edit(Activity form, int row, String text) {
        tap(form, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.ag_edit_content)).setText(text);
        d.findViewById(R.id.ag_edit_ok).performClick();
    }

    /** Opens a sub-screen from a row of the form, adds one picture through its grid. */
    private static <A extends Activity> A openWithPicture(Activity form, int row, Class<A> cls) throws Exception {
        tap(form, row);
        A a = next(cls);
        GridView grid = a.findViewById(R.id.layout_photoGridView);
        // The item count taken before the pick lets the wait below detect the upload as one extra
        // grid item.
        int before = grid.getAdapter().getCount();
        tapItem(grid, 0);
        pickPictures(a, 1);
        waitUntil("the upload", () -> grid.getAdapter().getCount() == before + 1);
        return a;
    }

    /** Fills the store address screen completely and presses 完成. */
    private static void fillAddress(Activity address) {
        pickArea(address);
        type(address, R.id.layout_et_address, "体育西路1号");
        located(address);
        address.findViewById(R.id.ntv_right).performClick();
    }

    @Test
    public void enterpriseFormGoesInReviewAndOperatorPassLetsEnterMain() throws Exception {
        JsonObject user = register();
        launch();
        login(next(LoginActivity.class), str(user, "mobile"), PASSWORD);
        WelcomeGuideActivity guide = next(WelcomeGuideActivity.class);

        tap(guide, R.id.layout_tv_qiye_cert);
        SellerCertActivity form = next(SellerCertActivity.class);
        // The enterprise form must show the licence row.
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_irv_licence).getVisibility());
        int submit = R.id.layout_tv_submit;
        // Every tapExpectingToast on submit asserts the message for the first missing field, so
        // the steps below must follow the form's checking order.
        tapExpectingToast(form, submit, "请填写门店名称");
        edit(form, R.id.layout_irv_name, "老李家电维修");
        tapExpectingToast(form, submit, "请填写门店地址");

        tap(form, R.id.layout_irv_address);
        StoreAddressActivity address = next(StoreAddressActivity.class);
        fillAddress(address);
        returnResult(form, address);
        tapExpectingToast(form, submit, "请上传门店形象照");

        SellerImageUploadActivity images = openWithPicture(form, R.id.layout_irv_image, SellerImageUploadActivity.class);
        tap(images, R.id.ntv_right);
        returnResult(form, images);
        tapExpectingToast(form, submit, "请填写门店电话");
        edit(form, R.id.layout_irv_phone, "02066668888");
        tapExpectingToast(form, submit, "请填写门店联系人");
        edit(form, R.id.layout_irv_contact, "李师傅");
        tapExpectingToast(form, submit, "请选择服务行业");

        tap(form, R.id.layout_irv_service_type);
        ServerCatesActivity cates = next(ServerCatesActivity.class);
        ListView list = cates.findViewById(R.id.layout_listView);
        // The trade list is expected to load four entries; item 1 is 家电维修, later saved as
        // server_cate_id "2".
        waitUntil("the trades", () -> list.getAdapter().getCount() == 4);
        tapItem(list, 1);
        returnResult(form, cates);
        assertEquals("家电维修", value(form, R.id.layout_irv_service_type));
        tapExpectingToast(form, submit, "请上传营业执照");

        LicenceUploadActivity licence = openWithPicture(form, R.id.layout_irv_licence, LicenceUploadActivity.class);
        tapExpectingToast(licence, R.id.ntv_right, "请选择证件有效期");
        tap(licence, R.id.layout_irv_date);
        // Confirming the date dialog with its preset value fills the validity date, so the next
        // toast moves on to the name.
        ShadowDialog.getLatestDialog().findViewById(R.id.agb_tv_ok).performClick();
        tapExpectingToast(licence, R.id.ntv_right, "请输入护照名称");
        type(licence, R.id.layout_et_name, "老李家电维修有限公司");
        tapExpectingToast(licence, R.id.ntv_right, "请输入注册号");
        type(licence, R.id.layout_et_number, "91440101MA59");
        tap(licence, R.id.ntv_right);
        returnResult(form, licence);
        tapExpectingToast(form, submit, "请上传身份证");

        CardUploadActivity card = openWithPicture(form, R.id.layout_irv_card, CardUploadActivity.class);
        tapExpectingToast(card, R.id.ntv_right, "请输入姓名");
        type(card, R.id.layout_et_name, "李四");
        tapExpectingToast(card, R.id.ntv_right, "请输入身份证号码");
        type(card, R.id.layout_et_card, "440101199001011234");
        tap(card, R.id.ntv_right);
        returnResult(form, card);

        tap(form, submit);
        // A successful submit shows a dialog titled 认证提交成功, and confirming it finishes the form.
        waitUntil("the submit dialog", () -> dialogTitle().startsWith("认证提交成功"));
        confirm();
        assertTrue(form.isFinishing());
        TextView state = guide.findViewById(R.id.layout_tv_state_qiye);
        waitUntil("in review", () -> state.getVisibility() == View.VISIBLE
                && "认证中".equals(state.getText().toString()));
        // The server record must contain the store name, licence name and trade entered above.
        JsonObject saved = data("business/getBusinessInfo", "user_id", str(user, "id"))
                .getAsJsonObject();
        assertEquals("老李家电维修", saved.get("name").getAsString());
        assertEquals("老李家电维修有限公司", saved.get("license_name").getAsString());
        assertEquals("2", saved.get("server_cate_id").getAsString());

        tap(guide, R.id.layout_tv_enter_index);
        // While the record is in review, entering the index is refused with a toast. The operator
        // call with pass "1" approves it, and the same tap then shows the 恭喜您 dialog.
        waitUntil("refusal", () -> "您暂未通过商家认证".equals(ShadowToast.getTextOfLatestToast()));
        data("operator/reviewBusiness", "user_id", str(user, "id"), "pass", "1");
        tap(guide, R.id.layout_tv_enter_index);
        waitUntil("the success dialog", () -> dialogTitle().startsWith("恭喜您"));
        confirm();
        next(MainActivity.class);
    }

    @Test
    public void failedPersonalShowsNotPassedOpensHelpAndSwitchesAccount() throws Exception {
        String id = str(register(), "id");
        // After certify(id, "2", "0") the guide is expected to show 认证未通过 on the personal state
        // and to hide the enterprise state.
        certify(id, "2", "0");
        DataHelper.getInstance().setToken(id);
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        TextView person = guide.findViewById(R.id.layout_tv_state_person);
        waitUntil("not passed", () -> person.getVisibility() == View.VISIBLE
                && "认证未通过".equals(person.getText().toString()));
        assertEquals(View.GONE, guide.findViewById(R.id.layout_tv_state_qiye).getVisibility());

        tap(guide, R.id.layout_tv_guide);
        started(HelpGuideActivity.class);
        tap(guide, R.id.layout_tv_change);
        // confirm() returns the dialog text, here the logout question, and accepts it, which
        // starts login and finishes the guide.
        assertEquals("您确定要退出当前账号吗？", confirm());
        started(LoginActivity.class);
        assertTrue(guide.isFinishing());
        // After switching account, a null or an empty token is accepted.
        assertTrue(DataHelper.getInstance().getToken() == null || DataHelper.getInstance().getToken().isEmpty());
    }
}
