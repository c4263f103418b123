/*
 * Downloads an image asset pack in the background as a WorkManager job, then processes the
 * unpacked files. doWork starts a PlayAssetsLoader and blocks on a shared CompletableFuture. The
 * loader's listener callbacks complete that future with success or retry, and the offline branch
 * completes it with retry. Each outcome is also logged as an analytics event.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.utils.PlayAssetsLoader;
import cc.seltavik.com.chefchili.utils.AnalyticsHelper;
import cc.seltavik.com.chefchili.utils.GlobalUtils;

import helpers.ImagePackProcessor;

import listeners.PlayAssetsListener;

public class DownloadAssetsPackService extends Worker {

    // Loader that handles the image asset pack download.
    private PlayAssetsLoader assetsLoader;
    private final Context context;
    /**
     * The pack this worker fetches.
     */
    private String imagePackName;
    /**
     * Bridges the loader's asynchronous callbacks to doWork's synchronous return; the first
     * complete call sets the Result and later calls are ignored.
     */
    private final CompletableFuture<Result> result = new CompletableFuture<>();


    public DownloadAssetsPackService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // WorkManager's Data.getString returns null when the key is absent, so the pack name can
        // be null here.
        imagePackName=workerParams.getInputData().getString("sp_image_pack_name");


    }

    /**
     * Builds the loader with a listener that finishes the shared future, then starts the download
     * only when a network connection is reported.
     */
    private void startAssetDownload(Context context) {
        System.out.println("Image pack play asset download call");
        AnalyticsHelper.getInstance(context).logEvent(
                "user_action",
                "Image assets delivery",
                "Started");
        assetsLoader = new PlayAssetsLoader(context, imagePackName, new PlayAssetsListener() {

            @Override
            public void onFailure() {
                System.out.println("PlayAssetsLoader : FAIL");
                AnalyticsHelper.getInstance(context).logEvent(
                        "user_action",
                        "Image assets delivery",
                        "Fail");
                // Releases the loader before completing the future, so cleanup happens before
                // doWork can return.
                assetsLoader.release();
                result.complete(Result.retry());
            }

            @Override
            public void onSuccess(String path) {
                System.out.println("PlayAssetsLoader : Success, imagePack path:" + path);
                ImagePackProcessor processor = new ImagePackProcessor(DownloadAssetsPackService.this.context, path);
                // Processing runs before success is reported, so the job only succeeds after the
                // pack has been handled.
                processor.process();
                AnalyticsHelper.getInstance(context).logEvent(
                        "user_action",
                        "Image assets delivery",
                        "Success");
                assetsLoader.release();
                result.complete(Result.success());
            }

            @Override
            public void onError(int errorCode) {

            }
        });

        // start the download only when a network connection is available
        if(GlobalUtils.isNetworkAvailable(context, true)) {
            assetsLoader.start();
        } else {
            // The loader is never started here, so this completion is what lets doWork return and
            // reschedule.
            result.complete(Result.retry());
        }
    }
    @NonNull
    @Override
    public Result doWork() {
            startAssetDownload(context);
        // Blocks the worker's background thread until a callback or the offline branch completes
        // the future.
        return result.join();
    }

}
