/*
 * Stand-in for SharedPreferencesUtil of the maker's common library (com.brarefen.common): the
 * privacy consent and permission flags, kept in SharedPreferences and false until set.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String FILE = "common_settings";
    private static final String AGREE_PRIVACY = "agree_privacy";
    private static final String APP_PERMISSION_STATUS = "app_permission_status";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        prefs(context).edit().putBoolean(AGREE_PRIVACY, agree).apply();
    }

    public static boolean getAppPermissionStatus(Context context) {
        return prefs(context).getBoolean(APP_PERMISSION_STATUS, false);
    }

    public static void setAppPermissionStatus(Context context, boolean status) {
        prefs(context).edit().putBoolean(APP_PERMISSION_STATUS, status).apply();
    }
}
