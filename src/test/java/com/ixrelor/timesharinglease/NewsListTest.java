/*
 * Drives the news list screen under Robolectric against the server the test base class runs. The
 * first test checks that the first page loads, that scrolling to the end fetches another page, and
 * that tapping an item starts the web screen, whose loaded address must point into the served page
 * at that item's section. The second test stops the rental server, checks the failure toast, and
 * checks that a failed pull to refresh turns its spinner off. It restarts the server in a finally
 * block so later tests can reach it.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrelor.timesharinglease.ui.activity.NewsListActivity;
import com.ixrelor.timesharinglease.ui.activity.NewsWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class NewsListTest extends AppTestCase {

    @Test
    public void loadsPagesFromServerAndOpensTappedNews() throws Exception {
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        // Lets the first page's request finish and reach the adapter before its count is read.
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // page 1: ten news and the footer
        assertEquals(11, list.getAdapter().getItemCount());

        // A scroll far past the end reaches the footer, which asks for the next page; three
        // seconds of simulated time let both the smooth scroll and that response complete.
        list.smoothScrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(16, list.getAdapter().getItemCount());

        // A headless RecyclerView has no size until measured and laid out in a phone-sized frame.
        // The second layout after scrollToPosition(0) binds position 0, so
        // findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("分时租赁上海网点全面开通", ((TextView) first.itemView.findViewById(R.id.tv_news_title)).getText().toString());
        first.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), next.getComponent().getClassName());
        // The web screen reads the news id from this extra, and the first item is expected to
        // carry 101.
        assertEquals(101, next.getIntExtra(NewsWebActivity.INTENT_NEWS_ID, 0));
        // the page's section that the address's hash names holds the news item
        NewsWebActivity page = Robolectric.buildActivity(NewsWebActivity.class, next).setup().get();
        // The WebView shadow only records the address, so the test downloads the page itself with
        // fetch to check its content.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(new String(fetch(url), StandardCharsets.UTF_8).contains(
                "<section id=\"" + url.substring(url.indexOf('#') + 1) + "\"><h1>分时租赁上海网点全面开通</h1><p>2025-12-01</p>"));
    }

    @Test
    public void failedRequestShowsErrorToast() throws Exception {
        // With the rental server stopped, every request fails to connect, so the first load takes
        // the error branch.
        server.rental.stop();
        try {
            NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
            idle();
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            // a pull to refresh that fails too stops its spinner
            SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
            // Calling onRefresh directly is not a swipe, so the spinner is switched on by hand
            // first; the test then checks that the failure turns it off.
            refresh.setRefreshing(true);
            activity.onRefresh();
            idle();
            assertFalse(refresh.isRefreshing());
        } finally {
            // Runs even when an assertion fails, so tests after this one still find the server up.
            server.rental.restart();
        }
    }
}
