package com.hjq.permissions;

/**
 * Stand-in for XXPermissions (served only outside Maven Central): the permission names the app asks for.
 */
public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
