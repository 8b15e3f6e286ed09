/*
 * Reads details of the app's own package through the PackageManager, returning an empty string
 * when the package lookup fails.
 */
package com.k.base.network.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {

    /**
     * The app's versionName.
     */
    public static String getAppVersion(Context context) {
        try {
            // versionName can itself be null when the manifest declares none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The "CHANNEL" meta-data of the manifest's application.
     */
    public static String getAppChannelData(Context context) {
        try {
            // Bundle.getString gives null, not the empty string, when the CHANNEL key is absent.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
