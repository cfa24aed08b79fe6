/*
 * Covers the site lists: the main screen's horizontal strip, the four-column SeeAllActivity grid
 * reached from the all text, and ItemNoInstallAdapter.openStore. Each tapped site or store
 * fallback is checked by building FinestWebViewActivity from the started intent and reading the
 * address its WebView loaded last.
 */
package com.pelbetra.faceboom.massenger.view.adapter;

import static com.pelbetra.faceboom.massenger.TestSupport.startApp;
import static com.pelbetra.faceboom.massenger.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.view.activity.SeeAllActivity;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SitesTest {

    @Test
    public void stripShowsSitesAndOpensOneInWebView() throws Exception {
        Activity main = startApp();
        RecyclerView strip = main.findViewById(R.id.rv_no_install);
        assertEquals(RecyclerView.HORIZONTAL, ((GridLayoutManager) strip.getLayoutManager()).getOrientation());
        assertEquals("Facebook", text(strip, 0, R.id.item_no_instance_name));
        ImageView logo = strip.getChildAt(2).findViewById(R.id.item_no_instance_logo);
        // Position 2 is Instagram; the logo is checked by the resource id its drawable was created
        // from, since Drawables can't be compared directly.
        assertEquals(R.drawable.fp_instagram, shadowOf(logo.getDrawable()).getCreatedFromResId());

        strip.getChildAt(2).findViewById(R.id.item_no_install).performClick();
        assertWebViewLoads(main, main.getString(R.string.site_instagram));
    }

    @Test
    public void seeAllShowsSitesInFourColumnsAndOpensOne() throws Exception {
        Activity main = startApp();
        main.findViewById(R.id.txt_all).performClick();
        // Clicking all only records the intent, because Robolectric does not start recorded
        // activities, so the test builds SeeAllActivity from that intent itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SeeAllActivity.class.getName(), started.getComponent().getClassName());

        Activity seeAll = Robolectric.buildActivity(SeeAllActivity.class, started).setup().get();
        // Idling the main looper runs work posted during setup, so the grid has its rows before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = seeAll.findViewById(R.id.rv_see_all);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(53, grid.getAdapter().getItemCount());
        // Position 8 is expected to hold Gmail, which opens the site_google_mail address.
        assertEquals("Gmail", text(grid, 8, R.id.item_no_instance_name));

        grid.getChildAt(8).findViewById(R.id.item_no_install).performClick();
        assertWebViewLoads(seeAll, seeAll.getString(R.string.site_google_mail));
    }

    @Test
    public void openStoreUsesMarketElseWebListing() throws Exception {
        Activity main = startApp();
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, so with no market app openStore is expected to fall back to
        // the Play web listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ItemNoInstallAdapter.openStore(main, "com.twitter.android");
        assertWebViewLoads(main, "https://play.google.com/store/apps/details?id=com.twitter.android");

        // Registers an activity with a VIEW and DEFAULT filter for the market scheme, so the same
        // call now resolves and starts the market: intent itself.
        ComponentName store = new ComponentName("org.example.store", "org.example.store.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(store, filter);
        ItemNoInstallAdapter.openStore(main, "com.twitter.android");
        assertEquals(Uri.parse("market://details?id=com.twitter.android"),
                shadowOf(main).getNextStartedActivity().getData());
    }

    /**
     * Takes the next started intent, checks that it targets FinestWebViewActivity, builds that
     * activity, and reads the WebView as the first child of android.R.id.content, where
     * setContentView places it.
     */
    private static void assertWebViewLoads(Activity from, String url) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(FinestWebViewActivity.class.getName(), started.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(FinestWebViewActivity.class, started).setup().get();
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
