// Stand-in for Play Asset Delivery: its packs are the folders under the app's files/assetpacks.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;

public class AssetPackManager {

    /**
     * These two status codes are the only ones that fetch sends to onStateUpdate.
     */
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;

    public interface Listener {
        void onStateUpdate(int status, String assetsPath);
    }

    private final File packs;
    private Listener listener;

    public AssetPackManager(Context context) {
        packs = new File(context.getFilesDir(), "assetpacks");
    }

    public void registerListener(Listener listener) {
        this.listener = listener;
    }

    public void unregisterListener(Listener listener) {
        // The single listener is cleared whatever argument is passed.
        this.listener = null;
    }

    public void fetch(String packName) {
        File pack = new File(packs, packName);
        // The state is reported synchronously and includes the pack's path even on failure, so
        // calling fetch with no listener registered throws a NullPointerException.
        listener.onStateUpdate(pack.isDirectory() ? COMPLETED : FAILED, pack.getPath());
    }
}
