package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.WallpaperActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperChildBinding;

import java.util.List;

import mifun.facai.hunxin.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * Paged two-column wallpaper grid for one tag. Page 0 replaces the list and later pages append ten
 * more items each.
 */
public class WallpaperChildFragment extends BaseNoModelFragment<FragmentWallpaperChildBinding> {

    /**
     * Read from the arguments that newInstance sets. It becomes the last path segment of every
     * request.
     */
    private String mHashId;

    private WallpaperAdapter mWallpaperAdapter;
    /**
     * Zero-based page index. Refresh resets it to 0, and load-more raises it before the request is
     * sent; a failed load-more lowers it again so that the next one asks for the same page.
     */
    private int mPage;

    private void getData() {
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(mPage, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> obj) {
                if (success) {
                    // mPage is read when the response arrives, so it reflects the latest refresh
                    // or load-more call.
                    if (mPage == 0) {
                        mWallpaperAdapter.setList(obj);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mWallpaperAdapter.addData(obj);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure, the same page-0 or later-page branch runs as on success, so the
                    // matching refresh-layout call still happens.
                    if (mPage == 0) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                        mPage--;
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Use this instead of the constructor so that the tag id is in the arguments before initData
     * reads it.
     */
    public static WallpaperChildFragment newInstance(String hashId) {
        WallpaperChildFragment fragment = new WallpaperChildFragment();
        // In the arguments, so a page that the system recreates keeps its tag.
        Bundle bundle = new Bundle();
        bundle.putString("key_hash_id", hashId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper_child;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperAdapter);
        mWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mHashId = getArguments().getString("key_hash_id");
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mPage++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mPage = 0;
                getData();
            }
        });
        // Called after the listener is attached, so any callback it triggers already reaches
        // getData.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the wallpaper to WallpaperActivity through a static field, which must be set
        // before the activity starts.
        WallpaperActivity.sBean = mWallpaperAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }
}
