/*
 * Asks for a set of runtime permissions through XXPermissions and runs a callback only when every
 * one is granted. The Fragment overload passes on its activity.
 */
package com.norrolor.funny.util;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    public static void requestPermissionsTurn(Fragment fragment, HavePermissionListener listener, String... permissions) {
        // requireActivity throws if the fragment is not attached, so this must be called while it
        // is.
        requestPermissionsTurn(fragment.requireActivity(), listener, permissions);
    }

    /**
     * Runs the listener once all permissions are held. Missing ones are asked for; when Android
     * won't ask again, the app's permission settings open.
     */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant gives all == false, so the listener waits until every requested
                // permission is held.
                if (all) {
                    listener.havePermission();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                Toast.makeText(activity, "没有权限，无法使用该功能", Toast.LENGTH_SHORT).show();
                // never is true for a permission denied for good. Only the system settings page
                // can then grant it, so that page opens for the denied ones.
                if (never) {
                    XXPermissions.startPermissionActivity(activity, denied.toArray(new String[0]));
                }
            }
        });
    }
}
