package wallpaper;

/**
 * Told by SetWallpaperTask, on the main thread, whether the wallpaper was set.
 */
public abstract class WallpaperDownloadCallback {

    public void onSetResult(boolean success) {
    }
}
