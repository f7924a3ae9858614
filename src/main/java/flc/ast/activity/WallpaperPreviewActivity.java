/*
 * Previews one wallpaper and sets it as the device wallpaper. The bean arrives through the static
 * sBean, set by the caller before launch, and initData loads it with Glide. Tapping the set button
 * shows a dialog and downloads the image without asking for public storage. On completion,
 * mCallback replaces the dialog with a second one and runs SetWallpaperTask through RxUtil with
 * the downloaded file's Uri. The task's result callback closes that dialog and shows a success or
 * failure toast. A failed download closes the dialog and shows the cause.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import wallpaper.SetWallpaperTask;
import wallpaper.WallpaperDownloadCallback;

import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WallpaperPreviewActivity extends BaseNoModelActivity<ActivityWallpaperPreviewBinding> {

    public static StkResBean sBean;

    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalSize) {

        }

        @Override
        public void onProgress(long loadedSize, long totalSize, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
            // The download dialog is closed first so the setting dialog shown below takes its
            // place.
            dismissDialog();
            // Closes the setting dialog and tells the user whether the wallpaper was set.
            WallpaperDownloadCallback callback = new WallpaperDownloadCallback() {
                @Override
                public void onSetResult(boolean success) {
                    dismissDialog();
                    ToastUtils.showShort(success ? R.string.set_wallpaper_success : R.string.set_wallpaper_failure);
                }
            };
            showDialog("设置壁纸中...");

            // Sets the downloaded image as wallpaper in the background
            SetWallpaperTask task = new SetWallpaperTask(fileUri, callback);
            // The outcome comes back through callback.onSetResult, which closes the setting
            // dialog.
            RxUtil.create(task);
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(cause.toString());
        }
    };

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.setWallpaperView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.imageView);
    }

    @Override
    public void onClick(View view) {
        // Fast repeat clicks are dropped, back included.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSetWp) {
            saveToPrivate();
        }
    }

    /**
     * Unlike the save in WallpaperActivity, this download sets no saveToPublic and asks for no
     * permission first. mCallback closes the dialog shown here.
     */
    private void saveToPrivate() {
        showDialog(getString(R.string.handling)); //处理中
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .start(mCallback);
    }
}
