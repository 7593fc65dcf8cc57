package app.config.files;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Class with package utils methods
 */
public abstract class PackageUtils {

    /**
     * Check if at least one of the packages are installed on the current device
     *
     * @param context      Context object in charge of checking the packages
     * @param packageNames List with the packages' names to check
     * @return True if at least one of the packages is installed
     */
    public static boolean anyPackageInstalled(Context context, List<String> packageNames) {

        boolean installed = false;

        // A null context or list gives false.
        if (context != null && packageNames != null) {
            PackageManager pm = context.getPackageManager();

            // Every name is checked even after a match; the result is true if any one is found.
            for (String packageName : packageNames) {
                try {
                    // If the package is not found, an exception will be thrown
                    pm.getPackageInfo(packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    // Nothing to do, exception means app is not installed
                }
            }
        }

        return installed;
    }

    /**
     * Check if there is any activity in the current device that can handle the intent specified
     *
     * @param packageManager Manager object in charge of retrieving package info
     * @param intent         Intent object with the query info
     * @return True if there is at least one activity that can handle the intent
     */
    public static boolean canHandleIntent(PackageManager packageManager, Intent intent) {
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity can pick.
        return (list != null && list.size() > 0);
    }
}
