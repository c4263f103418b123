/*
 * Runs the pack-download worker twice with the same parameters. The first run, before the pack
 * folder exists, must return retry. After the folder is created, the second run must store the
 * folder's path in the default preferences.
 */
package cc.seltavik.com.chefchili.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.*;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadAssetsPackServiceTest {

    @Test
    public void savesTheDeliveredPackPath() {
        Context context = RuntimeEnvironment.getApplication();
        File pack = new File(context.getFilesDir(), "assetpacks/images");
        // The pack name "images" matches the folder files/assetpacks/images, which is created
        // later in the test.
        Data input = new Data.Builder().putString("sp_image_pack_name", "images").build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(),
                null, 1, 0, null, null, null, null, null, null);
        assertEquals(ListenableWorker.Result.retry(), new DownloadAssetsPackService(context, params).doWork());
        // Creating the folder at this point lets the second run find the pack.
        pack.mkdirs();
        new DownloadAssetsPackService(context, params).doWork();
        assertEquals(pack.getPath(), PreferenceManager.getDefaultSharedPreferences(context).getString("sp_image_pack_path", null));
    }
}
