/*
 * Shows one wallpaper at full size and lets the user preview it, save it to the gallery or toggle
 * whether it is collected. The bean comes from the static sBean, which the caller sets before
 * launch. initData loads the image with Glide and reads its collect state from the shared manager.
 * Clicks go through onClick, which drops fast repeats and handles back. Saving first asks for
 * storage permission, then shows a progress dialog and downloads to public storage. mCallback
 * closes the dialog and shows a toast when the download succeeds or fails.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.databinding.ActivityWallpaperBinding;

import collect.WallpaperCollectManager;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseNoModelActivity<ActivityWallpaperBinding> {

    /**
     * Set by the launching screen before start. initData and every action read it, so it must be
     * non-null when this activity is created.
     */
    public static StkResBean sBean;
    private WallpaperCollectManager mManager;

    /**
     * Progress callbacks are left empty. Only completion and failure close the dialog that
     * download opened.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalSize) {

        }

        @Override
        public void onProgress(long loadedSize, long totalSize, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
            dismissDialog();
            ToastUtils.showShort(getText(R.string.save_sys_gallery_tip)); //已保存到系统相册
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            // The toast text is the failure cause's string form.
            ToastUtils.showShort(cause.toString());
        }
    };

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.previewView.setOnClickListener(this);
        mDataBinding.downloadView.setOnClickListener(this);
        mDataBinding.collectView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The shared manager is created here if missing, before sBean's collect state is read from
        // it.
        if (WallpaperCollectManager.instance == null) {
            WallpaperCollectManager.instance = new WallpaperCollectManager();
        }
        mManager = WallpaperCollectManager.instance;

        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.imageView);
        mDataBinding.collectView.setSelected(mManager.isCollect(sBean));
    }

    @Override
    public void onClick(View view) {
        // Fast repeat clicks are dropped before any handling, back included.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Ids other than back are passed on to the base class handler.
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPreview) {
            //开始预览
            WallpaperPreviewActivity.sBean = sBean;
            startActivity(WallpaperPreviewActivity.class);
        } else if (id == R.id.tvDownload) {
            //开始下载
            checkPermissions();
        } else if (id == R.id.tvCollect) {
            //开始收藏
            if (mDataBinding.collectView.isSelected()) {
                mManager.del(sBean);
            } else {
                mManager.add(sBean);
            }
            // Selection is re-read from the manager rather than simply flipped, so the icon shows
            // what the manager holds after the add or delete.
            mDataBinding.collectView.setSelected(mManager.isCollect(sBean));
        }
    }

    private void checkPermissions() {
        // download runs only from onGranted. A denied request leads to nothing here.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        download();
                    }
                })
                .request();
    }

    private void download() {
        // The dialog shown here is closed by mCallback on either completion or failure.
        showDialog(getString(R.string.saving)); //保存中
        // The file name is the current time in milliseconds plus .jpg, e.g. 1000 gives 1000.jpg,
        // so saves made at different milliseconds get different names.
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }
}
