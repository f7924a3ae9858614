/*
 * Shows the user's collected wallpapers in a two-column grid and keeps the grid in step with the
 * shared wallpaper collect manager. initView creates the manager singleton when it is absent,
 * builds the adapter and registers the listener. initData then fills the adapter from the
 * manager's list, and onDestroy unregisters the listener. While the listener is registered, add
 * and delete events from the manager insert or remove the bean in the adapter directly, so the
 * grid changes without a reload.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityMyWallpaperBinding;

import collect.WallpaperCollectManager;

import mifun.facai.hunxin.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public class MyWallpaperActivity extends BaseAc<ActivityMyWallpaperBinding> {

    private WallpaperCollectManager mManager;
    private WallpaperAdapter mWallpaperAdapter;

    /**
     * The manager calls this on collect changes. It writes into mWallpaperAdapter, so it must be
     * registered only after the adapter exists.
     */
    public BaseCollectManager.IListener<StkResBean> listener = new BaseCollectManager.IListener<StkResBean>() {
        @Override
        public void onAddCollect(StkResBean stkResBean) {
            mWallpaperAdapter.addData(stkResBean);
        }

        @Override
        public void onDelCollect(StkResBean stkResBean) {
            mWallpaperAdapter.remove(stkResBean);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_my_wallpaper;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        // Creates the shared instance on first use, so this screen works even when no other screen
        // has made it yet.
        if (WallpaperCollectManager.instance == null) {
            WallpaperCollectManager.instance = new WallpaperCollectManager();
        }
        mManager = WallpaperCollectManager.instance;

        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperAdapter);

        mWallpaperAdapter.setOnItemClickListener(this);
        mManager.addListener(listener);
    }

    @Override
    public void initData() {
        mWallpaperAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is handed over through a static field rather than an intent extra, so it must
        // be set before startActivity.
        WallpaperActivity.sBean = mWallpaperAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManager.delListener(listener);
    }
}
