/*
 * Fetches a named asset pack and turns the pack manager's status updates into success or failure
 * calls on the given listener. Call start to register and fetch, and release to detach afterwards.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackManager;

import listeners.PlayAssetsListener;

public class PlayAssetsLoader implements AssetPackManager.Listener {

    private final AssetPackManager manager;
    private final String packName;
    private final PlayAssetsListener listener;

    public PlayAssetsLoader(Context context, String packName, PlayAssetsListener listener) {
        this.manager = new AssetPackManager(context);
        this.packName = packName;
        this.listener = listener;
    }

    public void start() {
        // Registering must come first, because fetch reports its state at once through the
        // registered listener.
        manager.registerListener(this);
        manager.fetch(packName);
    }

    @Override
    public void onStateUpdate(int status, String assetsPath) {
        // Any status other than completed or failed is ignored.
        if (status == AssetPackManager.COMPLETED) {
            listener.onSuccess(assetsPath);
        } else if (status == AssetPackManager.FAILED) {
            listener.onFailure();
        }
    }

    public void release() {
        manager.unregisterListener(this);
    }
}
