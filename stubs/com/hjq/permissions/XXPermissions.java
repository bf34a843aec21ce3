/*
 * Asks for MANAGE_EXTERNAL_STORAGE through the runtime permission dialog like any other
 * permission. XXPermissions instead treats it as a special permission and sends the user to a
 * system settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XXPermissions (served only outside Maven Central), on Android's own permission API:
 * permissions that are not held yet are asked for through the activity's result registry, and
 * the answer goes to the callback.
 */
public final class XXPermissions {

    /** The request code of the settings page; BaseActivity and BaseFragment listen for it. */
    public static final int REQUEST_CODE = 1025;
    private static int requests;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        activity = (ComponentActivity) context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : missing).add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "XXPermissions#" + requests++, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        boolean never = false;
                        for (String permission : denied) {
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        callback.onDenied(denied, never);
                    }
                });
        launcher[0] = request;
        request.launch(missing.toArray(new String[0]));
    }

    /** Opens the app's permission settings; the activity hears back under REQUEST_CODE. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        // The permissions argument is ignored here, and the app details page always opens.
        // XXPermissions picks the settings page that suits the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
