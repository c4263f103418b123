/*
 * Callbacks that report the outcome of fetching an asset pack.
 */
package listeners;

public interface PlayAssetsListener {
    void onFailure();

    void onSuccess(String path);

    void onError(int errorCode);
}
