package com.evnelia.cartoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.ImageDownloader;
import com.evnelia.cartoon.util.PermissionHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DownloadPermissionTest extends ScreenFlowTestBase {

    /** Downloads the url and returns what the callback reported: the path, or "failed"; fails if not on the main thread. */
    static String download(String url) throws Exception {
        String[] result = new String[1];
        ImageDownloader.instance.download(RuntimeEnvironment.getApplication(), url, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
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
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            exchange.getResponseBody().write(found ? image : new byte[0]);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            File saved = new File(download(base + "/a.png"));
            assertEquals(new File(App.getInstance().getPicturesPath()), saved.getParentFile());
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
            assertEquals("failed", download(base + "/missing.png"));
        } finally {
            server.stop(0);
        }
        assertEquals("failed", download(base + "/a.png"));
    }

    @Test
    public void permissionGrantedAtOnceOtherwiseAskedAndOnlyGrantedAnswerContinues() throws Exception {
        String storage = "android.permission.MANAGE_EXTERNAL_STORAGE";
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        List<String> calls = new ArrayList<>();
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            PermissionHelper.request(activity, () -> calls.add("granted"), storage);
            idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[]{storage}, asked.requestedPermissions);
            // as the system answers: through dispatchActivityResult, which also ends the pending request
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                    new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
            idle();
            assertEquals(answer == PackageManager.PERMISSION_GRANTED ? 1 : 0, calls.size());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
        }
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        PermissionHelper.request(activity, () -> calls.add("granted"), storage);
        assertEquals(2, calls.size());
        assertSame(last, shadowOf(activity).getLastRequestedPermission());
    }
}
