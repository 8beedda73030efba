/*
 * Checks the home tab, the section list screen and the article screen against ArticleData.
 * Expected values come from the data itself: sections are TOPICS 1 to 4, section i starts at
 * article 80·(i+1) of getAll(), and the featured article is item 20 of getArticles(). Helpers read
 * the article passed to ArticleDetailActivity and parse the HTML last loaded into the web view
 * with Jsoup.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnelia.cartoon.activity.ArticleDetailActivity;
import com.evnelia.cartoon.activity.ImageActivity;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.entity.DataModel;
import com.evnelia.cartoon.fragment.ComicFrament;
import com.evnelia.cartoon.util.ArticleData;
import com.iamoa.nauu.uhox.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** Home tab, its section screen (ImageActivity) and the article screen. */
public class HomeTabTest extends ScreenFlowTestBase {
    /**
     * Every article in one list; expected rows are found in it by index.
     */
    private final List<DataModel> all = ArticleData.getAll();

    static DataModel model(Intent intent) {
        // Checks that the intent targets the article screen, then returns its serializable model
        // extra.
        return (DataModel) started(ArticleDetailActivity.class, intent).getSerializableExtra("model");
    }

    static RecyclerView sections(MainActivity main) {
        return page(main, ComicFrament.class).findViewById(R.id.btnList);
    }

    @Test
    public void homeTabShowsFeaturedArticleAndSectionsThatOpenAfterTheInterstitial() {
        MainActivity main = main(0);
        View home = page(main, ComicFrament.class);
        DataModel featured = ArticleData.getArticles().get(20);
        assertEquals(featured.title, text(home, R.id.tv_title));
        assertEquals(featured.des, text(home, R.id.tv_des));
        RecyclerView sections = sections(main);
        assertEquals(4, sections.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View row = item(sections, i);
            assertEquals(ArticleData.TOPICS[i + 1], text(row, R.id.title));
            RecyclerView children = row.findViewById(R.id.list1);
            assertEquals(6, children.getAdapter().getItemCount());
            // Section i's first child is article 80·(i+1), that is 80, 160, 240 and 320.
            assertEquals(all.get(80 * (i + 1)).title, text(item(children, 0), R.id.title));
        }
        item(sections, 2).findViewById(R.id.qib_more).performClick();
        // Nothing opens until the interstitial has shown and closed.
        assertNull(next());
        // The interstitial holds the start and has set adEnabled to false; only after idle does
        // the section screen start, with type 2.
        assertFalse(AdActivity.adEnabled);
        idle();
        assertEquals(2, started(ImageActivity.class, next()).getIntExtra("type", -1));
        RecyclerView row1 = item(sections, 1).findViewById(R.id.list1);
        // Row 1 starts at article 160, so its item 2 is article 162.
        assertEquals(all.get(162).title, model(clickItem(row1, 2)).title);
        // The featured block opens that same article with its full content.
        DataModel top = model(click(home.findViewById(R.id.bg_top)));
        assertEquals(featured.title, top.title);
        assertEquals(featured.content, top.content);
    }

    @Test
    public void imageActivityShowsTheSliceOfItsTypeAndOpensItems() {
        MainActivity main = main(0);
        ImageActivity screen = null;
        RecyclerView grid = null;
        for (int type = 0; type < 4; type++) {
            screen = open(ImageActivity.class, click(item(sections(main), type).findViewById(R.id.qib_more)));
            assertEquals(ArticleData.TOPICS[type + 1], title(screen.findViewById(R.id.topBar)));
            grid = screen.findViewById(R.id.rv1);
            // Each slice is 80 long from 80·(type+1), except type 3, which has 90: articles 320 to
            // 409.
            int start = 80 * (type + 1), size = type == 3 ? 90 : 80;
            assertEquals(size, grid.getAdapter().getItemCount());
            assertEquals(all.get(start).title, text(item(grid, 0), R.id.title));
            // The last item is read through the adapter's getItem rather than from a view.
            assertEquals(all.get(start + size - 1).title, ((BaseQuickAdapter<DataModel, ?>) grid.getAdapter()).getItem(size - 1).title);
        }
        // grid belongs to the type 3 screen, so its item 2 is article 322.
        assertEquals(all.get(322).title, model(clickItem(grid, 2)).title);
        screen.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(screen.isFinishing());

        // Type 5 is none of the four sections: the title is 更多表情 and the list is empty.
        ImageActivity.start(main, 5);
        ImageActivity emoji = open(ImageActivity.class, next());
        assertEquals("更多表情", title(emoji.findViewById(R.id.topBar)));
        assertEquals(0, ((RecyclerView) emoji.findViewById(R.id.rv1)).getAdapter().getItemCount());
    }

    /** Waits for the parsed article to reach the web view; returns it parsed. */
    static Document loaded(Activity screen) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView));
        // The HTML reaches the web view asynchronously, so the last loaded data is polled until
        // set.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return Jsoup.parse(web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void articleDetailShowsLoadingThenTheCleanedHtml() throws Exception {
        MainActivity main = main(0);
        ArticleDetailActivity screen = open(ArticleDetailActivity.class, click(page(main, ComicFrament.class).findViewById(R.id.bg_top)));
        DataModel article = ArticleData.getArticles().get(20);
        assertEquals(article.title, title(screen.findViewById(R.id.topbar)));
        Dialog loading = ShadowDialog.getLatestDialog();
        // A progress dialog shows while loading and must be gone once the page is loaded.
        assertTrue(loading instanceof ProgressDialog);
        Document page = loaded(screen);
        assertFalse(loading.isShowing());
        assertEquals(article.title, page.selectFirst("h3").text());
        // The featured image is inserted with width 100%, height auto and no style attribute.
        assertEquals(ArticleData.image(20), page.selectFirst("img[width=100%][height=auto]:not([style])").attr("src"));
        // The source link keeps its text 原文 but has no href.
        assertEquals("原文", page.selectFirst("a:not([href])").text());

        // Every image and link is cleaned, other attributes and text stay.
        ArticleDetailActivity.start(main, new DataModel("t", null, null,
                "<p>x</p><img src=a style='width:9px' width=9><img src=b><a href=c>d</a><a href='e' title=f>g</a>"));
        // start only queues the intent; next() hands it to open.
        page = loaded(open(ArticleDetailActivity.class, next()));
        // Both images get width 100% and height auto and lose their style while keeping their src;
        // both links lose href but keep title and text.
        assertEquals(2, page.select("img[width=100%][height=auto]:not([style])").size());
        assertEquals("b", page.select("img").get(1).attr("src"));
        assertEquals("dg", page.select("a:not([href])").text().replace(" ", ""));
        assertEquals("f", page.select("a").get(1).attr("title"));
        assertEquals("x", page.selectFirst("p").text());
    }
}
