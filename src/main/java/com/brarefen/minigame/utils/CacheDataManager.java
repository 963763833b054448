package com.brarefen.minigame.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and, where there is one, external).
 */
public class CacheDataManager {

    /**
     * Total size as text with one decimal: an empty cache reads "0.0MB", as MineActivity shows after
     * clearing; under 1 MB in KB, from 1 GB in GB.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        double kiloByte = size / 1024.0;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        if (size > 0 && megaByte < 1) {
            return String.format(Locale.US, "%.1fKB", kiloByte);
        }
        if (gigaByte >= 1) {
            return String.format(Locale.US, "%.1fGB", gigaByte);
        }
        return String.format(Locale.US, "%.1fMB", megaByte);
    }

    /** Deletes everything the cache folders hold, leaving the folders themselves. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
