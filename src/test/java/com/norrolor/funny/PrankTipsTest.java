/*
 * Robolectric tests of the prank tips tab (index 3). A list item or the header image opens
 * ArticleDetailActivity, and the page that activity hands its web view is checked for content and
 * clean-up.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.norrolor.funny.activty.ArticleDetailActivity;
import com.norrolor.funny.entity.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The prank tips tab opens an article page, cleaned up by jsoup, in the web view. */
@RunWith(RobolectricTestRunner.class)
public class PrankTipsTest {
    private MainActivity main;
    private View tab;

    @Before
    public void start() throws Exception {
        main = Host.start();
        tab = Host.tab(main, 3);
    }

    /** Opens the article and waits until its web view got the page. */
    private String open(ArticleDetailActivity article) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // The page reaches the web view through loadDataWithBaseURL after background work, so the
        // main looper runs until the shadow has recorded it. The loading dialog must be closed by
        // then.
        Host.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anItemOpensItsArticle() throws Exception {
        Host.tapItem(tab, R.id.rv1, 2);
        ArticleDetailActivity article = Host.next(main, ArticleDetailActivity.class).get();
        // List position 2 must open DataModel.getlist() entry 3, so the list is offset by one from
        // getlist().
        DataModel expected = DataModel.getlist().get(3);
        assertEquals(expected.title, Host.title(article.getWindow().getDecorView(), R.id.topBar));
        assertTrue(open(article).contains("套路一：“你是猪吗？”"));
    }

    @Test
    public void theHeaderArticleLosesItsLinksAndReadCountAndItsImagesFitTheScreen() throws Exception {
        tab.findViewById(R.id.iv).performClick();
        Host.idle();
        String page = open(Host.next(main, ArticleDetailActivity.class).get());
        assertTrue(page.contains("盘点12个整蛊小技巧"));
        // Links keep their text but lose their attributes. Images get width 100% and auto height.
        // No style attribute and no reply-read element may remain.
        assertTrue(page.contains("<a>聊天经典坑人套路</a>"));
        assertTrue(page.contains("width=\"100%\" height=\"auto\""));
        assertFalse(page.contains("style="));
        assertFalse(page.contains("reply-read"));
    }
}
