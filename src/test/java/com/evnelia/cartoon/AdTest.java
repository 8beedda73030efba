/*
 * Drives the app's ad code through real screens under Robolectric and checks what the ad
 * containers, the dislike dialog, the interstitial gate and the full-screen wait end up holding.
 * Helpers count the children of an ad container, open the feedback screen and read the rows of a
 * dislike dialog's list. Tests read or set static fields on AdActivity and AdConfig and replace
 * AdManager's private loader by reflection, so their outcome depends on that state, which all
 * screens share.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.UnservedAdNative;
import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.activity.FeedbackActivity;
import com.evnelia.cartoon.activity.VideoActivity;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.ad.AdCloseEvent;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdManager;
import com.evnelia.cartoon.ad.DislikeDialog;
import com.evnelia.cartoon.fragment.ImageFrament;
import com.evnelia.cartoon.fragment.VideoFrament;
import com.iamoa.nauu.uhox.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Job 14: ads on the ad stand-in, reached through the app's screens. */
public class AdTest extends ScreenFlowTestBase {

    /**
     * Counts the container's direct children; the tests read 1 as a filled slot and 0 as an empty
     * one.
     */
    static int ads(Activity screen, int containerId) {
        return ((ViewGroup) screen.findViewById(containerId)).getChildCount();
    }

    /**
     * The screen is opened and then idle() is called, so work it queued on start has run before
     * callers look at its containers.
     */
    static Activity feedback() {
        Activity screen = open(FeedbackActivity.class, null);
        idle();
        return screen;
    }

    /**
     * Builds each row with the adapter's getView and reads its text, so rows must be TextViews;
     * words come out in adapter order.
     */
    static List<String> words(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return words;
    }

    @Test
    public void adsFillContainersAndDislikePickRemovesAd() {
        MainActivity main = main(2);
        ViewGroup banner = main.findViewById(R.id.bannerView);
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) page(main, VideoFrament.class).findViewById(R.id.fl_feed)).getChildCount());

        // Clicking the banner ad opens the dislike dialog, which is taken to be the latest dialog
        // shown.
        banner.getChildAt(0).performClick();
        DislikeDialog dialog = (DislikeDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("不感兴趣", "内容重复", "广告太多"), words(dialog));
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        // Picks the second word, 内容重复; the pick must both close the dialog and take the ad out of
        // the banner container.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialCloseContinuesOnlyTheScreenThatAskedLast() {
        MainActivity main = main(2);
        // The video tab asks first and gets the one interstitial; it closes on a later turn.
        page(main, VideoFrament.class).findViewById(R.id.img).performClick();
        // The avatar tab asks next; with the interstitial taken, its close comes at once.
        page(main, ImageFrament.class).findViewById(R.id.qib_draw).performClick();
        // After the queue runs, exactly one start is pending, the drawing screen, and
        // currentAdClass has been cleared.
        idle();
        started(DrawHeadActivity.class, next());
        assertNull(next());
        assertNull(AdActivity.currentAdClass);
        // A close event that arrives after the interstitial is gone must not start anything for
        // the video tab, which asked earlier.
        EventBus.getDefault().post(new AdCloseEvent());
        idle();
        assertNull(next());
    }

    /**
     * Reads the private adDialogShowing flag by reflection; screen must be an AdActivity, or
     * getBoolean throws IllegalArgumentException.
     */
    static boolean waitingForFullScreenAd(Activity screen) throws Exception {
        Field showing = AdActivity.class.getDeclaredField("adDialogShowing");
        showing.setAccessible(true);
        return showing.getBoolean(screen);
    }

    @Test
    public void fullScreenAdClosedOrFailedEndsTheWaitAndAdsWithoutDislikeWordsShow() throws Exception {
        assertFalse(waitingForFullScreenAd(feedback()));
        // Puts the failing loader into AdManager's private adNative field, so later loads through
        // that field go to it.
        Field adNative = AdManager.class.getDeclaredField("adNative");
        adNative.setAccessible(true);
        adNative.set(AdManager.getInstance(), new UnservedAdNative(App.getInstance()));
        // Zeroing lastAdTime makes the last ad look long past, so the main screen asks for its
        // full-screen ad instead of skipping it within the interval.
        AdActivity.lastAdTime = 0;
        MainActivity main = main(2);
        // The failed load must have ended the wait, and the feed ad without dislike words still
        // fills fl_feed.
        assertFalse(waitingForFullScreenAd(main));
        assertEquals(1, ((ViewGroup) page(main, VideoFrament.class).findViewById(R.id.fl_feed)).getChildCount());
    }

    @Test
    public void pausedAdsShowNothingAndContinueAtOnce() {
        // adsPaused is static, so it stays set for everything this test opens afterwards.
        AdConfig.adsPaused = true;
        MainActivity main = main(2);
        View page = page(main, VideoFrament.class);
        assertEquals(0, ads(main, R.id.bannerView));
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.fl_feed)).getChildCount());
        assertEquals(0, ads(feedback(), R.id.bannerView));
        // The more button starts the video screen at once, and adEnabled stays true because no
        // interstitial took it.
        started(VideoActivity.class, click(page.findViewById(R.id.more1)));
        assertTrue(AdActivity.adEnabled);
    }

    @Test
    public void bannersFillAtMostOncePerHour() {
        Activity first = feedback();
        assertEquals(1, ads(first, R.id.bannerView));
        assertEquals(1, ads(first, R.id.bannerView2));
        Activity second = feedback();
        // A second feedback screen opened within the interval gets neither banner, and the main
        // screen gets none either.
        assertEquals(0, ads(second, R.id.bannerView));
        assertEquals(0, ads(second, R.id.bannerView2));
        MainActivity main = open(MainActivity.class, null);
        idle();
        assertEquals(0, ads(main, R.id.bannerView));
        // Moving the stamp back one full interval, from T to T minus adIntervalMillis, makes the
        // next open count as past it, so a banner fills again.
        AdActivity.lastAdTime -= AdActivity.adIntervalMillis;
        assertEquals(1, ads(feedback(), R.id.bannerView));
    }

    @Test
    public void dislikeDialogFlattensNestedWordsInOrder() {
        Activity screen = feedback();
        // Only leaf words are listed, depth first: a, then c from b, then e and f from d, then g;
        // b and d, which have children, are left out.
        DislikeDialog nested = new DislikeDialog(screen, new DislikeInfo(List.of(new FilterWord("a"),
                new FilterWord("b", new FilterWord("c"), new FilterWord("d", new FilterWord("e"), new FilterWord("f"))),
                new FilterWord("g")), null));
        nested.create();
        assertEquals(List.of("a", "c", "e", "f", "g"), words(nested));
        // A null word list yields an empty list rather than an error.
        DislikeDialog none = new DislikeDialog(screen, new DislikeInfo(null, null));
        none.create();
        assertEquals(List.of(), words(none));
    }
}
