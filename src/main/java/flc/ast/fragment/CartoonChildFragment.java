/*
 * Shows a pull-to-refresh list of cartoon resources for one tag, fetched ten at a time from the
 * resource API. newInstance stores the tag id in the arguments, and initData reads it and wires
 * the refresh and load-more listeners. Both listeners adjust mPage and call getData, and the
 * callback uses mPage to choose between replacing the list and appending to it. Tapping an item
 * puts it in a static field of WebActivity and then opens that activity.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.WebActivity;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.FragmentCartoonChildBinding;

import java.util.List;

import mifun.facai.hunxin.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

public class CartoonChildFragment extends BaseNoModelFragment<FragmentCartoonChildBinding> {

    /**
     * Read from the arguments that newInstance sets. It becomes the last path segment of every
     * request.
     */
    private String mHashId;
    private CartoonAdapter mCartoonAdapter;
    /**
     * Zero-based page index. Refresh resets it to 0, and load-more raises it before the request is
     * sent; a failed load-more lowers it again so that the next one asks for the same page.
     */
    private int mPage;

    /**
     * Fetches the page that mPage names. Because the callback reads mPage when the reply arrives,
     * mPage must not change while a request is in flight.
     */
    private void getData() {
        // Ten items per page: page 2 asks for the eleventh ten.
        StkResApi.getTagResourceListWithExtraData(this, "http://res-api.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(mPage, 10), false, CartoonExtra.class, new ResultCallback<List<StkResBeanExtraData<CartoonExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<CartoonExtra>> obj) {
                if (success) {
                    // Page 0 replaces the whole list, so a refresh drops earlier pages instead of
                    // stacking duplicates.
                    if (mPage == 0) {
                        mCartoonAdapter.setList(obj);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // Later pages are appended below what is already shown.
                        mCartoonAdapter.addData(obj);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    if (mPage == 0) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                        // Example: mPage went from 2 to 3, the load failed, and it goes back to 2,
                        // so the next load-more asks for page 3 again rather than skipping it.
                        mPage--;
                    }
                    // The toast shows after either failure path, once the refresh or load spinner
                    // has been stopped.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Use this instead of the constructor so that the tag id is in the arguments before initData
     * reads it.
     */
    public static CartoonChildFragment newInstance(String hashId) {
        CartoonChildFragment fragment = new CartoonChildFragment();
        // In the arguments, so a page that the system recreates keeps its tag.
        Bundle bundle = new Bundle();
        bundle.putString("key_hash_id", hashId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon_child;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCartoonAdapter = new CartoonAdapter();
        mDataBinding.recyclerView.setAdapter(mCartoonAdapter);
        // Passing this routes taps to onItemClickCallback below.
        mCartoonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // This works only when newInstance supplied the arguments.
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
        // Fires onRefresh, which sets mPage to 0 and loads the first page; this is the fragment's
        // initial load.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item goes to WebActivity through a static field rather than the intent, so it must
        // be set before startActivity.
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
