/*
 * Edits three parts of the seller's business info from the store screen: the remark, the opening
 * hours and the service mode. Each editor saves through its title button. A save counts as done
 * only when the editor has finished and the reloaded business info holds the new value. The
 * editors are then reopened to check that they show what was saved.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.app.Activity;
import android.widget.EditText;

import com.ag.controls.normalview.NormalCheckboxView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.store.MyStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SellerInfoActivityTest {

    /**
     * Taps a row on the given screen and returns the next started activity, expected to be of the
     * given class.
     */
    private static <A extends Activity> A open(Activity info, int row, Class<A> cls) {
        tap(info, row);
        return next(cls);
    }

    /** Saves with the title button and waits until the main screen has reloaded the business info. */
    private static void save(Activity a, Predicate<BusinessInfoRes> reloaded) {
        tap(a, R.id.ntv_right);
        // Waiting on both conditions keeps the next step from reading business info from before
        // the save.
        waitUntil("the reload", () -> a.isFinishing() && reloaded.test(DataHelper.getInstance().getBusinessInfoRes()));
    }

    @Test
    public void remarkOpenHoursAndServiceModeAreSavedAndShownAgain() throws Exception {
        startServer();
        storeLogin(certifiedSeller());
        // MainActivity is set up but never used directly here. It is what reloads the business
        // info that save() waits for.
        Robolectric.buildActivity(MainActivity.class).setup();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        SellerInfoActivity info = open(store, R.id.layout_irv_company_info, SellerInfoActivity.class);

        SellerRemarkActivity remark = open(info, R.id.layout_irv_company_remark, SellerRemarkActivity.class);
        // Saving an empty remark only shows a toast asking for text.
        tapExpectingToast(remark, R.id.ntv_right, "请输入文字");
        type(remark, R.id.layout_et_content, "节假日照常营业");
        save(remark, b -> "节假日照常营业".equals(b.getMsg()));

        SellerOpenHoursActivity hours = open(info, R.id.layout_open_hour, SellerOpenHoursActivity.class);
        ((NormalTextSwitchView) hours.findViewById(R.id.layout_tsv_yingye)).setChecked(true);
        // Each time row opens a picker dialog, and its OK keeps the preset choice. The exact times
        // are therefore not known in advance, so only their HH:mm form is checked.
        for (int row : new int[]{R.id.layout_irv_start_time, R.id.layout_irv_end_time}) {
            tap(hours, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.agb_tv_ok).performClick();
        }
        String start = value(hours, R.id.layout_irv_start_time);
        assertTrue(start, start.matches("\\d{2}:\\d{2}"));
        // The save counts once is_do is 1, matching the switch turned on, and the start time
        // equals the one shown. The end time is not checked.
        save(hours, b -> b.getIs_do() == 1 && start.equals(b.getDo_start_time()));

        SellerServiceTypeActivity mode = open(info, R.id.layout_irv_service_type, SellerServiceTypeActivity.class);
        NormalCheckboxView inStore = mode.findViewById(R.id.layout_ncv_daodian);
        NormalCheckboxView atHome = mode.findViewById(R.id.layout_ncv_shangmen);
        // At-home service is checked when the screen opens. Clicking the in-store row's root moves
        // the choice there, so only one mode is checked at a time.
        assertTrue(atHome.isChecked());
        inStore.findViewById(R.id.layout_text_image_root).performClick();
        assertTrue(inStore.isChecked());
        assertFalse(atHome.isChecked());
        save(mode, b -> "到店服务".equals(b.getServer_type()));

        // Reopened, each screen shows what was saved.
        remark = open(info, R.id.layout_irv_company_remark, SellerRemarkActivity.class);
        assertEquals("节假日照常营业", ((EditText) remark.findViewById(R.id.layout_et_content)).getText().toString());
        hours = open(info, R.id.layout_open_hour, SellerOpenHoursActivity.class);
        assertTrue(((NormalTextSwitchView) hours.findViewById(R.id.layout_tsv_yingye)).getChecked());
        assertEquals(start, value(hours, R.id.layout_irv_start_time));
        mode = open(info, R.id.layout_irv_service_type, SellerServiceTypeActivity.class);
        assertTrue(((NormalCheckboxView) mode.findViewById(R.id.layout_ncv_daodian)).isChecked());
    }
}
