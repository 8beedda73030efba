package com.evnelia.cartoon;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the screen tests: the app started from MainActivity or a screen started alone,
 * clicks whose started activity is read after the interstitial closes, and for each test a fresh
 * EventBus and the ad state of a freshly started app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ScreenFlowTestBase {
    /**
     * Controllers started by open in this test; closeAll destroys and clears them.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /** The last exception that escaped a background thread during the test, or null. */
    static volatile Throwable crash;

    @Before
    public void freshState() throws Exception {
        // Screens of earlier tests stay subscribed to the default bus and would take the close event.
        set(EventBus.class, "defaultInstance", null);
        // The ad manager would keep an earlier test's preloaded ad and activity.
        set(AdManager.class, "instance", null);
        // ButterKnife ignores clicks until a posted reset runs; a test that ended before it left clicks off.
        set(DebouncingOnClickListener.class, "enabled", true);
        crash = null;
        // Records a crash on any background thread so a test can check crash; reset first so an
        // earlier test's crash is not seen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        // Also run before each test, so every test starts from these defaults whatever ran before
        // it.
        restoreAdState();
    }

    static void set(Class<?> type, String name, Object value) throws Exception {
        // Static fields only, since the value is set with a null target; private fields are
        // reached through setAccessible.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Destroys the started activities and restores the app's ad defaults. */
    @After
    public void restoreAdState() {
        closeAll();
        AdActivity.adEnabled = true;
        AdActivity.lastAdTime = 0;
        AdActivity.currentAdClass = null;
        AdConfig.adsPaused = false;
        AdConfig.adStyle = 1;
    }

    /** Destroys the started activities (a live one of the same class would take the next AdCloseEvent). */
    static void closeAll() {
        opened.forEach(ActivityController::destroy);
        opened.clear();
    }

    static void idle() {
        // Runs the tasks already due on the main looper, including those posted by background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background threads and the main looper run until the condition holds (20 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms until 20000 ms have passed.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
            // Checked before idling, so a timeout fails the test with "timed out" rather than
            // hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    /** Starts the activity (checked to be the intent's target); it is destroyed after the test. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // With an intent, started fails the test unless it targets the type; setup takes the
        // activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent == null ? null : started(type, intent)).setup();
        opened.add(controller);
        return controller.get();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static MainActivity main(int tab) {
        MainActivity main = open(MainActivity.class, null);
        // Tabs in order: 0 home, 1 avatar, 2 video, 3 mine. The idle lets the tab's fragment show.
        main.tabSegment.selectTab(tab);
        idle();
        return main;
    }

    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The first fragment of the type; requireView throws if it has no view.
                return fragment.requireView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** Hosts the fragment in a plain activity with the app theme. */
    static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        // commitNow, so the fragment's view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The activity started last (by any screen), or null. */
    static Intent next() {
        // Each call also removes the intent it returns, so a second call does not see it again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the intent starts the type and returns it. */
    static Intent started(Class<?> type, Intent intent) {
        // An intent without an explicit component fails here with a NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view and returns the activity it started once posted work (ads) has run. */
    static Intent click(View view) {
        view.performClick();
        // An interstitial shows first; the target activity starts only after posted work runs, so
        // next() right after the click is null.
        idle();
        return next();
    }

    /** Lays the list out and returns the item at the position. */
    static View item(RecyclerView list, int position) {
        // The list has no window to lay it out, so it is measured and laid out at a fixed 1080 x
        // 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        // Laid out again after scrolling, so the position has a bound holder; otherwise the lookup
        // is null and this throws.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent clickItem(RecyclerView list, int position) {
        return click(item(list, position));
    }

    /** The first view of the type under the root, depth first; with text, the first TextView showing it. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Given text, a match of the type must be a TextView or the cast throws; hidden views are
        // searched too.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the button (the host holds all-files access) and waits until done; returns the files it added to the pictures folder. */
    static File[] saved(View button, BooleanSupplier done) throws InterruptedException {
        File folder = new File(App.getInstance().getPicturesPath());
        // Names present before the click; a missing folder counts as empty.
        List<String> before = Arrays.asList(folder.exists() ? folder.list() : new String[0]);
        button.performClick();
        waitFor(done);
        // null if the folder still does not exist.
        return folder.listFiles((dir, name) -> !before.contains(name));
    }

    static String asset(String path) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            // Assets are read whole and decoded as UTF-8.
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The title of the QMUITopBarLayout. */
    static String title(View topBar) {
        return ((QMUITopBarLayout) topBar).getTopBar().getTitle().toString();
    }
}
