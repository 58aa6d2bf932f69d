/*
 * Reads one string meta-data entry, by key, from the application element of the app's manifest.
 */
package com.example.huilv.bao;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AndroidManifestUtils {

    /**
     * Returns null when context or key is null, when the package lookup fails, when there is no
     * meta-data bundle, or when the key is missing or holds a non-string value.
     */
    public static String getMetaValue(Context context, String metaKey) {
        if (context == null || metaKey == null) {
            return null;
        }

        String metaValue = null;
        try {
            // GET_META_DATA is needed; without it, applicationInfo.metaData is left null.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = null;
            if (null != applicationInfo) {
                metaData = applicationInfo.metaData;
            }
            if (null != metaData) {
                metaValue = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaValue;
    }

}
