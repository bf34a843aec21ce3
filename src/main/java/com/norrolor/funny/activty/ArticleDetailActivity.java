/*
 * Displays an article whose title and content string come from showDetail's Intent extras. init
 * reads them back, and a worker thread cleans the markup with Jsoup before posting it to the web
 * view on the UI thread. A small banner is placed in bannerView by the inherited ad helper.
 */
package com.norrolor.funny.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;
import com.norrolor.funny.ad.AdActivity;
import com.norrolor.funny.util.Util;
import com.norrolor.funny.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(com.norrolor.funny.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.norrolor.funny.R.id.webView)
    ProgressWebView webView;
    /**
     * Resolved through the imported library R class, unlike the other two ids.
     */
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getContentViewId() {
        return com.norrolor.funny.R.layout.web_ui;
    }

    /**
     * The second argument is stored under the key "content", which init reads back.
     */
    public static void showDetail(Context context, String title, String url) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", url);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra("title");
        // The extra passes through Util.getJson, and the returned string is parsed as HTML markup
        // by Jsoup.parse, not fetched as an address.
        String url = Util.getJson(getIntent().getStringExtra("content"));
        topBar.setTitle(title);
        getArticle(url);

        showSecondPage_SmallBanner(bannerView);
    }

    /**
     * Shows the loading indicator, then does the DOM work off the UI thread.
     */
    private void getArticle(String url) {
        showLoading("加载中...");
        Thread mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse(url);
                Elements imgs = doc.getElementsByTag("img");
                // Inline styles are dropped and each image is set to full width with automatic
                // height so it fits the web view.
                for (Element img : imgs) {
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }
                Elements as = doc.getElementsByTag("a");
                // Removing href leaves link text visible but not tappable.
                for (Element a : as) {
                    a.removeAttr("href");
                }
                Elements replyReads = doc.getElementsByClass("reply-read");
                if (replyReads != null) {
                    replyReads.remove();
                }

                final String result = doc.html();
                // Posting through the top bar moves hideLoading and the web view load back onto
                // the UI thread.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    }
                });
            }
        };
        mThread.start();
    }
}
