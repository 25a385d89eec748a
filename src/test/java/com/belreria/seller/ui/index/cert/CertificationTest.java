package com.belreria.seller.ui.index.cert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.SellerFlow;
import com.belreria.seller.ui.index.StartActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.belreria.seller.ui.index.SellerFlow.started;
import static com.belreria.seller.ui.index.SellerFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        SellerFlow.start();
    }

    private static String toastAfter(Activity a, int id) {
        tap(a.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void edit(Activity form, int row, String text) {
        tap(form.findViewById(row));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.ag_edit_content)).setText(text);
        d.findViewById(R.id.ag_edit_ok).performClick();
    }

    /** Opens a sub-screen from a row of the form, adds one picture through its grid. */
    private static <A extends Activity> A openWithPicture(Activity form, int row, Class<A> cls) throws Exception {
        tap(form.findViewById(row));
        A a = TestSupport.next(cls);
        GridView grid = a.findViewById(R.id.layout_photoGridView);
        int before = grid.getAdapter().getCount();
        SellerFlow.tapItem(grid, 0);
        SellerFlow.pickPicture(a);
        TestSupport.waitUntil("the upload", () -> grid.getAdapter().getCount() == before + 1);
        return a;
    }

    @Test
    public void enterpriseFormGoesInReviewAndOperatorPassLetsEnterMain() throws Exception {
        JsonObject user = SellerFlow.register();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        TestSupport.type(login, R.id.layout_et_number, user.get("mobile").getAsString());
        TestSupport.type(login, R.id.layout_et_password, "123456");
        TestSupport.click(login, R.id.layout_tv_login);
        WelcomeGuideActivity guide = TestSupport.next(WelcomeGuideActivity.class);

        tap(guide.findViewById(R.id.layout_tv_qiye_cert));
        SellerCertActivity form = TestSupport.next(SellerCertActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_irv_licence).getVisibility());
        int submit = R.id.layout_tv_submit;
        assertEquals("请填写门店名称", toastAfter(form, submit));
        edit(form, R.id.layout_irv_name, "老李家电维修");
        assertEquals("请填写门店地址", toastAfter(form, submit));

        tap(form.findViewById(R.id.layout_irv_address));
        StoreAddressActivity address = TestSupport.next(StoreAddressActivity.class);
        SellerFlow.fillAddress(address);
        SellerFlow.returnResult(form, address);
        assertEquals("请上传门店形象照", toastAfter(form, submit));

        SellerImageUploadActivity images = openWithPicture(form, R.id.layout_irv_image, SellerImageUploadActivity.class);
        tap(images.findViewById(R.id.ntv_right));
        SellerFlow.returnResult(form, images);
        assertEquals("请填写门店电话", toastAfter(form, submit));
        edit(form, R.id.layout_irv_phone, "02066668888");
        assertEquals("请填写门店联系人", toastAfter(form, submit));
        edit(form, R.id.layout_irv_contact, "李师傅");
        assertEquals("请选择服务行业", toastAfter(form, submit));

        tap(form.findViewById(R.id.layout_irv_service_type));
        ServerCatesActivity cates = TestSupport.next(ServerCatesActivity.class);
        ListView list = cates.findViewById(R.id.layout_listView);
        TestSupport.waitUntil("the trades", () -> list.getAdapter().getCount() == 4);
        SellerFlow.tapItem(list, 1);
        SellerFlow.returnResult(form, cates);
        assertEquals("家电维修", ((NormalTextImageRightView) form.findViewById(R.id.layout_irv_service_type)).getRightValue());
        assertEquals("请上传营业执照", toastAfter(form, submit));

        LicenceUploadActivity licence = openWithPicture(form, R.id.layout_irv_licence, LicenceUploadActivity.class);
        assertEquals("请选择证件有效期", toastAfter(licence, R.id.ntv_right));
        tap(licence.findViewById(R.id.layout_irv_date));
        ShadowDialog.getLatestDialog().findViewById(R.id.agb_tv_ok).performClick();
        assertEquals("请输入护照名称", toastAfter(licence, R.id.ntv_right));
        TestSupport.type(licence, R.id.layout_et_name, "老李家电维修有限公司");
        assertEquals("请输入注册号", toastAfter(licence, R.id.ntv_right));
        TestSupport.type(licence, R.id.layout_et_number, "91440101MA59");
        tap(licence.findViewById(R.id.ntv_right));
        SellerFlow.returnResult(form, licence);
        assertEquals("请上传身份证", toastAfter(form, submit));

        CardUploadActivity card = openWithPicture(form, R.id.layout_irv_card, CardUploadActivity.class);
        assertEquals("请输入姓名", toastAfter(card, R.id.ntv_right));
        TestSupport.type(card, R.id.layout_et_name, "李四");
        assertEquals("请输入身份证号码", toastAfter(card, R.id.ntv_right));
        TestSupport.type(card, R.id.layout_et_card, "440101199001011234");
        tap(card.findViewById(R.id.ntv_right));
        SellerFlow.returnResult(form, card);

        tap(form.findViewById(submit));
        TestSupport.waitUntil("the submit dialog", () -> SellerFlow.dialogTitle().startsWith("认证提交成功"));
        SellerFlow.confirm();
        assertTrue(form.isFinishing());
        TextView state = guide.findViewById(R.id.layout_tv_state_qiye);
        TestSupport.waitUntil("in review", () -> state.getVisibility() == View.VISIBLE
                && "认证中".equals(state.getText().toString()));
        JsonObject saved = SellerFlow.data("business/getBusinessInfo", "user_id", user.get("id").getAsString())
                .getAsJsonObject();
        assertEquals("老李家电维修", saved.get("name").getAsString());
        assertEquals("老李家电维修有限公司", saved.get("license_name").getAsString());
        assertEquals("2", saved.get("server_cate_id").getAsString());

        tap(guide.findViewById(R.id.layout_tv_enter_index));
        TestSupport.waitUntil("refusal", () -> "您暂未通过商家认证".equals(ShadowToast.getTextOfLatestToast()));
        SellerFlow.data("operator/reviewBusiness", "user_id", user.get("id").getAsString(), "pass", "1");
        tap(guide.findViewById(R.id.layout_tv_enter_index));
        TestSupport.waitUntil("the success dialog", () -> SellerFlow.dialogTitle().startsWith("恭喜您"));
        SellerFlow.confirm();
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void failedPersonalShowsNotPassedOpensHelpAndSwitchesAccount() throws Exception {
        String id = SellerFlow.register().get("id").getAsString();
        SellerFlow.certify(id, "2", "0");
        DataHelper.getInstance().setToken(id);
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        TextView person = guide.findViewById(R.id.layout_tv_state_person);
        TestSupport.waitUntil("not passed", () -> person.getVisibility() == View.VISIBLE
                && "认证未通过".equals(person.getText().toString()));
        assertEquals(View.GONE, guide.findViewById(R.id.layout_tv_state_qiye).getVisibility());

        tap(guide.findViewById(R.id.layout_tv_guide));
        assertEquals(HelpGuideActivity.class.getName(), started());
        tap(guide.findViewById(R.id.layout_tv_change));
        assertEquals("您确定要退出当前账号吗？", SellerFlow.confirm());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(guide.isFinishing());
        assertTrue(DataHelper.getInstance().getToken() == null || DataHelper.getInstance().getToken().isEmpty());
    }
}
