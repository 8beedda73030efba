package com.evnelia.cartoon.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls back at once when every permission is held; otherwise asks for the missing ones and
     * calls back only if all are granted. The context must be a FragmentActivity.
     * MANAGE_EXTERNAL_STORAGE is never granted by asking: from Android 11 the user allows it on the
     * settings screen, and before that it stands for the storage permissions.
     */
    public static void request(Context context, PermissionCallback callback, String... permissions) {
        List<String> needed = new ArrayList<>(Arrays.asList(permissions));
        // remove reports whether all-files access was asked for and takes it out, since it is
        // never a runtime request.
        boolean allFiles = needed.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Before Android 11, the two storage permissions are asked for instead, the normal way.
        if (allFiles && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // From here on, allFiles is true only when the settings screen still has to be opened.
        allFiles = allFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isExternalStorageManager();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing to ask, so the callback runs at once and no fragment is added.
        if (missing.isEmpty() && !allFiles) {
            callback.onGranted();
            return;
        }
        // The fields are set before the fragment is added because its onCreate reads them.
        // commitAllowingStateLoss lets this run even after the activity's state is saved.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        fragment.allFiles = allFiles;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission").commitAllowingStateLoss();
    }

    /**
     * Environment.isExternalStorageManager() asked of the primary external storage, the one it checks.
     */
    private static boolean isExternalStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    /**
     * Headless fragment that asks for the permissions, receives the answer and removes itself.
     * For all-files access it opens the settings screen instead and, once the user is back with
     * that access held, goes on with the other permissions.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;
        boolean allFiles;
        private boolean left;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (allFiles) {
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                // The request code is not checked in the result, since each fragment makes exactly
                // one request.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Set only for all-files access. Leaving for the settings screen pauses this fragment,
            // so the next resume means the user is back.
            left = allFiles;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (left) {
                // Cleared first so a later resume does nothing. The fragment removes itself either
                // way.
                allFiles = left = false;
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                // If the user came back without granting access, the callback never runs.
                // Otherwise the remaining permissions are checked again, without the settings
                // screen.
                if (isExternalStorageManager()) {
                    request(requireActivity(), callback, permissions);
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment is removed whatever the answer. The callback runs only if every result
            // is granted.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Empty results mean the request was interrupted, which counts as a refusal.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
            }
        }
    }
}
