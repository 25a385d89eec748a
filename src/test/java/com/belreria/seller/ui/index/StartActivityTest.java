package com.belreria.seller.ui.index;

import android.content.Intent;

import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void freshInstallLandsOnLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.layout_et_number));
        assertNotNull(login.findViewById(R.id.layout_et_password));
    }
}
