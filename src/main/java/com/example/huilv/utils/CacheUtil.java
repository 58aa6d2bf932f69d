package com.example.huilv.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache: its cache folder, and the external one where there is one.
 */
public class CacheUtil {

    /**
     * The total size as text with its unit, such as 0B, 512B, 1.5KB or 2MB.
     */
    public static String getTotalCacheSize(Context context) {
        // A missing external cache folder counts as 0 bytes.
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides until under 1024 or at GB, so 1536 bytes gives 1.5KB and very large sizes stay
        // in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(size) + units[unit];
    }

    /**
     * Deletes what both folders hold; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Counts files in subfolders too; a folder that can't be listed counts as 0.
     */
    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Empties a subfolder first, since File.delete fails on a folder that still holds
                // files.
                deleteContents(file);
                file.delete();
            }
        }
    }
}
