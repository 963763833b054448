/*
 * Stand-in for LogUtil of the maker's common library (com.brarefen.common): debug lines to
 * android.util.Log.
 */
package com.brarefen.common.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
