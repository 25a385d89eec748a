/*
 * Walks the help guide screen. Each row tap must open the article whose title the server's
 * common/getArticleInfo gives for that row's id. A row whose load failed must still load its
 * article on a later tap.
 */
package com.belreria.seller.ui.usercenter;

import com.belreria.seller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HelpGuideActivityTest {

    @Test
    public void eachRowOpensItsArticle() throws Exception {
        startServer();
        HelpGuideActivity guide = Robolectric.buildActivity(HelpGuideActivity.class).setup().get();
        // rows and articles are read in pairs by index, so both arrays must keep the same length
        // and order. The last row is listed twice with article 121, so that article is opened a
        // second time.
        int[] rows = {R.id.layout_irv_service_add, R.id.layout_irv_service_publish, R.id.layout_irv_cert_company,
                R.id.layout_irv_cert_person, R.id.layout_irv_dingdan, R.id.layout_irv_jiedan, R.id.layout_irv_pay,
                R.id.layout_irv_gonggao, R.id.layout_irv_gongzhonghao, R.id.layout_irv_gongzhonghao};
        int[] articles = {112, 115, 136, 137, 120, 119, 118, 122, 121, 121};
        for (int i = 0; i < rows.length; i++) {
            tap(guide.findViewById(rows[i]));
            String title = data("common/getArticleInfo", "id", articles[i]).getAsJsonObject()
                    .get("title").getAsString();
            assertEquals(title, openedArticle().title);
        }

        // A row whose fetch failed fetches again, rather than showing the article cached before.
        String baseUrl = System.getProperty("base_url");
        // Nothing is expected to accept connections on port 1 of the loopback address, so this
        // tap's request fails; the finally block puts the real base URL back for the retry below.
        System.setProperty("base_url", "http://127.0.0.1:1/");
        try {
            tap(guide.findViewById(R.id.layout_irv_service_add));
            waitForToast("网络连接失败，请稍后重试");
        } finally {
            System.setProperty("base_url", baseUrl);
        }
        tap(guide.findViewById(R.id.layout_irv_service_add));
        assertEquals(data("common/getArticleInfo", "id", 112).getAsJsonObject().get("title").getAsString(),
                openedArticle().title);
    }
}
