/*
 * Lists the user's collected cartoons in a three-column grid and keeps the grid in step with
 * CartoonCollectManager. The manager is a shared instance created on first use. initView registers
 * listener on it, initData loads the current collection, and onDestroy unregisters the listener.
 * Tapping an item hands it to WebActivity through the static WebActivity.sData before starting
 * that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivityMyCartoonBinding;

import collect.CartoonCollectManager;

import mifun.facai.hunxin.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

public class MyCartoonActivity extends BaseAc<ActivityMyCartoonBinding> {

    private CartoonCollectManager mManager;
    private HomeAdapter mHomeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_cartoon;
    }

    /**
     * Adds and removes in the manager are mirrored in the grid.
     */
    public BaseCollectManager.IListener<StkResBeanExtraData<CartoonExtra>>listener=new BaseCollectManager.IListener<StkResBeanExtraData<CartoonExtra>>() {
        @Override
        public void onAddCollect(StkResBeanExtraData<CartoonExtra> data) {
            mHomeAdapter.addData(data);
        }

        @Override
        public void onDelCollect(StkResBeanExtraData<CartoonExtra> data) {
            mHomeAdapter.remove(data);
        }
    };
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        // The shared manager is created here if absent, so the listener registration and the
        // collect list below always have an instance.
        if (CartoonCollectManager.instance == null) CartoonCollectManager.instance=new CartoonCollectManager();
        mManager=CartoonCollectManager.instance;
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mHomeAdapter=new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
        mManager.addListener(listener);
    }

    @Override
    public void initData() {
        mHomeAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // sData must be set before startActivity, since this static field alone carries the tapped
        // item to WebActivity.
        WebActivity.sData=(StkResBeanExtraData<CartoonExtra>)adapter.getItem(position);
        startActivity(WebActivity.class);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops later collect changes from reaching this destroyed screen's
        // adapter.
        mManager.delListener(listener);
    }
}
