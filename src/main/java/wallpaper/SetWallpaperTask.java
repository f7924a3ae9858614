package wallpaper;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Sets a downloaded image (a file Uri) as the device wallpaper off the main thread, then reports
 * the result to the callback.
 */
public class SetWallpaperTask implements RxUtil.Callback<Boolean> {

    private final Uri mUri;
    private final WallpaperDownloadCallback mCallback;

    public SetWallpaperTask(Uri uri, WallpaperDownloadCallback callback) {
        mUri = uri;
        mCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean success;
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(mUri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        emitter.onNext(success);
    }

    @Override
    public void accept(Boolean success) {
        mCallback.onSetResult(success);
    }
}
