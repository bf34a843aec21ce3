package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (served only outside Maven Central): what a permission request reports.
 */
public interface OnPermissionCallback {

    /** Some or, when all is true, all of the asked permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions were refused; never is true when Android will not ask again. */
    void onDenied(List<String> permissions, boolean never);
}
