/*
 * Tests ImageDownloader against a local JDK HttpServer and PermissionHelper's all-files-access
 * route against Robolectric shadows. The download helper turns the callback into a string and
 * waits for it. The permission test switches the MANAGE_EXTERNAL_STORAGE app op between allowed
 * and errored around a pause and resume of the activity, as returning from the settings screen
 * would.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.ImageDownloader;
import com.evnelia.cartoon.util.PermissionHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DownloadPermissionTest extends ScreenFlowTestBase {

    /** Downloads the url and returns what the callback reported: the path, or "failed"; fails if not on the main thread. */
    static String download(String url) throws Exception {
        // A one-element array lets the callback store a result that the waiting code reads after
        // waitFor.
        String[] result = new String[1];
        ImageDownloader.instance.download(RuntimeEnvironment.getApplication(), url, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                // A callback off the main thread stores a marker instead of the path, so the
                // caller's comparison fails.
                result[0] = Looper.myLooper() == Looper.getMainLooper() ? path : "off main thread";
            }

            @Override
            public void onFailure() {
                result[0] = Looper.myLooper() == Looper.getMainLooper() ? "failed" : "off main thread";
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void downloaderSavesServedImageOrReportsFailure() throws Exception {
        // Seven arbitrary bytes; only an exact copy passes the comparison below.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Port 0 lets the OS pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // A length of -1 sends the 404 with no body; 200 declares the image's exact length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            exchange.getResponseBody().write(found ? image : new byte[0]);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            File saved = new File(download(base + "/a.png"));
            // The file must land directly in the app's pictures folder with the served bytes.
            assertEquals(new File(App.getInstance().getPicturesPath()), saved.getParentFile());
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
            assertEquals("failed", download(base + "/missing.png"));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped, the same url that worked before must report failure.
        assertEquals("failed", download(base + "/a.png"));
    }

    /** Holds or withdraws the app's all-files access, as the settings screen does. */
    static void allFilesAccess(boolean held) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the op mode for the app's own uid and package, which is what the helper's access
        // check reads.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), held ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void allFilesAccessOpensSettingsAndContinuesOnceOnlyWhenBackWithAccess() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        List<String> calls = new ArrayList<>();
        // Two rounds: the user first returns without access, then with it; the callback may run
        // only in the second.
        for (boolean granted : new boolean[]{false, true}) {
            // Access is withdrawn at the start of each round so the request goes to the settings
            // screen.
            allFilesAccess(false);
            PermissionHelper.request(activity, () -> calls.add("granted"), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            idle();
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
            assertEquals("package:" + activity.getPackageName(), settings.getDataString());
            // No callback yet and no runtime permission request: this permission is asked for only
            // through the settings intent.
            assertTrue(calls.isEmpty() && shadowOf(activity).getLastRequestedPermission() == null);
            allFilesAccess(granted);
            // pause() then resume() stands for coming back from settings; the access is checked on
            // that resume.
            controller.pause().resume();
            idle();
            assertEquals(granted ? 1 : 0, calls.size());
            // The helper fragment tagged permission is gone after every return, whether access was
            // granted or not.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
        }
        // With access still held from round two, a new request runs the callback at once, raising
        // the count to 2, and opens no settings screen.
        controller.pause().resume();
        PermissionHelper.request(activity, () -> calls.add("granted"), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        assertEquals(2, calls.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.destroy();
    }
}
