/*
 * Stores an image pack's folder path in the default shared preferences so other code can read it
 * back.
 */
package helpers;

import android.content.Context;
import android.preference.PreferenceManager;

// Saves where the images of the pack are.
public class ImagePackProcessor {

    private final Context context;
    private final String path;

    public ImagePackProcessor(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void process() {
        // apply writes in the background, but reads of these preferences right after already see
        // the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sp_image_pack_path", path).apply();
    }
}
