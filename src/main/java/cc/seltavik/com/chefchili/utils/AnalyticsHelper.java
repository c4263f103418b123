package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.util.Log;

// No analytics service is linked in, so events go to the log.
public class AnalyticsHelper {

    public static AnalyticsHelper getInstance(Context context) {
        // Each call builds a new instance, since the helper keeps no state to share.
        return new AnalyticsHelper();
    }

    public void logEvent(String category, String action, String label) {
        Log.i("AnalyticsHelper", category + ": " + action + ": " + label);
    }
}
