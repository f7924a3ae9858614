/*
 * Shows one tag's cartoon resources split across two lists: the first six items in a three-column
 * grid and the rest in a vertical list. initData reads the tag id that newInstance placed in the
 * arguments and makes a single request for page 0 with ten items. There is no refresh or paging.
 * Tapping an item in either list passes it to WebActivity through a static field and opens that
 * activity.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.WebActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.HomeAdapter1;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.FragmentHomeChildBinding;

import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

public class HomeChildFragment extends BaseNoModelFragment<FragmentHomeChildBinding> {
    private String mHashId;
    private HomeAdapter mHomeAdapter;
    private HomeAdapter1 mHomeAdapter1;

    @Override
    public int onCreate() {
        return R.layout.fragment_home_child;
    }

    /**
     * Use this rather than the constructor, because initData reads the tag id from the arguments.
     */
    public static HomeChildFragment newInstance(String hashId) {
        HomeChildFragment fragment = new HomeChildFragment();
        // In the arguments, so a page that the system recreates keeps its tag.
        Bundle bundle = new Bundle();
        bundle.putString("key_hash_id", hashId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        mDataBinding.firstList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.firstList.setAdapter(mHomeAdapter);
        // Both adapters share the same click callback; the callback tells them apart by the
        // adapter it receives.
        mHomeAdapter.setOnItemClickListener(this);


        mDataBinding.secondList.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeAdapter1 = new HomeAdapter1();
        mDataBinding.secondList.setAdapter(mHomeAdapter1);
        mHomeAdapter1.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mHashId = getArguments().getString("key_hash_id");
        // Only page 0 is requested, so at most ten items ever appear across both lists.
        StkResApi.getTagResourceListWithExtraData(this, "http://res-api.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(0, 10), false, CartoonExtra.class, new ResultCallback<List<StkResBeanExtraData<CartoonExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<CartoonExtra>> obj) {
                if (success) {
                    // the first six items go to the grid, the rest to the list
                    int split = Math.min(6, obj.size());
                    // subList returns views of obj, so both adapters draw from the one reply list.
                    mHomeAdapter.setList(obj.subList(0, split));
                    mHomeAdapter1.setList(obj.subList(split, obj.size()));
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position counts from the start of the list that was tapped, so it is read from the
        // adapter passed in rather than from a fixed one.
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
