/*
 * Tests the settings page that MainActivity shows on tab 3, and the screens it opens. The
 * personal-ads switch is checked three ways after each click: the boolean stored under "isOpen" in
 * the "ADNotice" preferences, AdSdkHelper's flag, and the icon and toast. Feedback, privacy and
 * About screens are opened from the intents that clicks start. ChannelIdConfig is tested by
 * briefly replacing App's static instance with one that reports a chosen channel string, then
 * putting the real one back.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.evnelia.cartoon.activity.AboutActivity;
import com.evnelia.cartoon.activity.FeedbackActivity;
import com.evnelia.cartoon.activity.PrivacyActivity;
import com.evnelia.cartoon.ad.AdSdkHelper;
import com.evnelia.cartoon.entity.ChannelIdConfig;
import com.evnelia.cartoon.fragment.SettingFragment;
import com.iamoa.nauu.uhox.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Mine tab (SettingFragment) and the screens it opens; About; the channel table. */
public class MineTabTest extends ScreenFlowTestBase {

    /**
     * Mode 0 is private mode; this is the file the switch writes its choice to.
     */
    static SharedPreferences adNotice() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ADNotice", 0);
    }

    /**
     * Robolectric records which resource a drawable was loaded from, so the icon can be compared
     * with R.mipmap ids.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks the switch and checks the stored choice, the icon and the toast. */
    static void toggle(ImageView notice, boolean on) {
        notice.performClick();
        idle();
        // The default is the opposite of the expected value, so a missing key fails too. For
        // example, with on = false the default is true, and the check passes only if false was
        // actually stored.
        assertEquals(on, adNotice().getBoolean("isOpen", !on));
        assertEquals(on, AdSdkHelper.isPersonalAdsEnabled());
        assertEquals(on ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close, icon(notice));
        assertEquals(on ? "个性化推荐已开启" : "个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabSwitchesPersonalAdsAndOpensItsScreens() {
        // Tab index 3 selects the settings page, which page() finds among the fragments.
        View mine = page(main(3), SettingFragment.class);
        assertEquals("我的", title(mine.findViewById(R.id.topbar)));
        ImageView notice = mine.findViewById(R.id.qib_user_notice);
        assertTrue(notice.isShown()); // channel vivo
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        // The switch starts open, so one click turns it off.
        toggle(notice, false);
        started(FeedbackActivity.class, click(mine.findViewById(R.id.feedback)));
    }

    @Test
    public void personalAdsDefaultOnStoredChoiceShownAndTogglingTwiceRestores() {
        assertTrue(AdSdkHelper.isPersonalAdsEnabled());
        // commit() writes at once, before the fragment is created, so the page must read the
        // stored false rather than the default.
        adNotice().edit().putBoolean("isOpen", false).commit();
        ImageView notice = page(main(3), SettingFragment.class).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        // Two clicks from the stored off state turn the switch on and then off again.
        toggle(notice, true);
        toggle(notice, false);
    }

    @Test
    public void feedbackRefusesBlankFieldsAndAcceptsAnyOneFilled() {
        // One captured intent is reused to open several separate feedback screens.
        Intent intent = click(page(main(3), SettingFragment.class).findViewById(R.id.feedback));
        FeedbackActivity blank = open(FeedbackActivity.class, intent);
        int[] fields = {R.id.etContent, R.id.etContent1, R.id.etContent2};
        // Both an empty string and a whitespace-only string must count as blank, so the screen
        // judges its fields after trimming.
        for (String value : new String[] {"", " \n\t "}) {
            for (int field : fields) {
                ((EditText) blank.findViewById(field)).setText(value);
            }
            // Counting toasts before the click proves exactly one new toast per submit, not an
            // older one being read again.
            int toasts = ShadowToast.shownToastCount();
            blank.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
            assertFalse(blank.isFinishing());
        }
        // Each field is tried alone, padded with spaces, to show that any single filled field is
        // enough.
        for (int field : fields) {
            // A new screen per field keeps text from the previous round out of the other fields.
            FeedbackActivity screen = open(FeedbackActivity.class, intent);
            ((EditText) screen.findViewById(field)).setText(" 好 ");
            screen.findViewById(R.id.btnSubmit).performClick();
            // No idle() is needed here: the toast and finish() happen within the click itself.
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void privacyScreenLoadsThePageOfItsType() throws Exception {
        View mine = page(main(3), SettingFragment.class);
        int[] buttons = {R.id.policy, R.id.layoutPrivacy};
        String[] pages = {"agreement", "privacy"}, titles = {"用户协议", "隐私政策"};
        // Index 0 clicks the policy button and expects type 1 with the agreement page. Index 1
        // clicks the privacy row and expects type 0 with the privacy page.
        for (int i = 0; i < 2; i++) {
            Intent intent = click(mine.findViewById(buttons[i]));
            assertEquals(1 - i, intent.getIntExtra("type", -1));
            PrivacyActivity screen = open(PrivacyActivity.class, intent);
            assertEquals(titles[i], title(screen.findViewById(R.id.topbar)));
            WebView web = screen.findViewById(R.id.webView);
            // The last URL given to loadUrl must point to the asset HTML of the chosen type.
            assertEquals("file:///android_asset/html/" + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
            // The asset itself must exist and carry the same title as the screen's top bar.
            assertTrue(asset("html/" + pages[i] + ".html").contains("<title>" + titles[i] + "</title>"));
        }
    }

    @Test
    public void aboutShowsVersionAndBackFinishes() {
        // With a null intent, open() skips the target check.
        AboutActivity about = open(AboutActivity.class, null);
        assertEquals("关于我们", title(about.findViewById(R.id.topbar)));
        assertEquals("V1.3", text(about.getWindow().getDecorView(), R.id.version));
        // The top bar's right button closes the screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    /** ChannelIdConfig.getValue for the app's channel string set to the given value. */
    static Integer channelId(String channel) throws Exception {
        // The static field is read by reflection because the test must swap it.
        Field instance = App.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object real = instance.get(null);
        Resources base = ((App) real).getResources();
        // The wrapper shares the real assets, metrics and configuration. Only getString for
        // R.string.channel is changed.
        Resources channelRes = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.channel ? channel : super.getString(id);
            }
        };
        // Code that reaches resources through the stored instance now sees the given channel
        // string.
        instance.set(null, new App() {
            @Override
            public Resources getResources() {
                return channelRes;
            }
        });
        try {
            return ChannelIdConfig.getValue();
        } finally {
            // The finally block restores the real instance even when getValue() throws, so later
            // calls and tests see the real app.
            instance.set(null, real);
        }
    }

    @Test
    public void channelIdIsLookedUpByTheExactChannelName() throws Exception {
        // Without any swap, the value comes from the build's own channel string.
        assertEquals(Integer.valueOf(9), ChannelIdConfig.getValue()); // the build's channel, vivo
        assertEquals(Integer.valueOf(8), channelId("huawei"));
        assertEquals(Integer.valueOf(11), channelId("xiaomi"));
        assertEquals(Integer.valueOf(17), channelId("meizu"));
        // The lookup is case-sensitive. A name differing only in case, the empty string and an
        // unknown name all give null.
        assertNull(channelId("Vivo"));
        assertNull(channelId(""));
        assertNull(channelId("google"));
    }
}
