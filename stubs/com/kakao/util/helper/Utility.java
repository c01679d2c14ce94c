package com.kakao.util.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stands in for the platform's helpers; reads the application's manifest meta-data.
 */
public class Utility {

    /**
     * @return the value under key in the application's meta-data, or null when there is none
     */
    public static String getMetadata(Context context, String key) {
        try {
            final Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
