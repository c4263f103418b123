/*
 * Checks whether the device has an active network, either fully connected or, when connected is
 * false, still connecting.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class GlobalUtils {

    public static boolean isNetworkAvailable(Context context, boolean connected) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, so the result is false in either mode.
        return info != null && (connected ? info.isConnected() : info.isConnectedOrConnecting());
    }
}
