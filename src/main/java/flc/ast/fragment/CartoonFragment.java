/*
 * Builds a tabbed cartoon page. One request fetches the child tags of a fixed parent tag, and on
 * success each tag becomes a ViewPager2 page backed by a CartoonChildFragment for that tag. A
 * TabLayoutMediator labels each tab with its tag name. If the request fails, only a toast appears
 * and no tabs are built.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import callback.ResultCallback;

import flc.ast.activity.SearchActivity;
import flc.ast.databinding.FragmentCartoonBinding;

import java.util.HashMap;
import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        // Passes the top layout to EventStatProxy.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.topLayout);
        mDataBinding.titleText.setOnClickListener(this);
        // Tabs are built inside the callback, so the pager stays empty until the tag list arrives.
        StkResApi.getChildTagList(this, "http://res-api.example/api/tag/getChildTagList/32WZuj7IV5E", new HashMap<>(), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                if (success) {
                    initTab(obj);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    private void initTab(List<StkTagResBean> tags) {
        // The size is fixed here, so the adapter reports the same count even if the list later
        // changes.
        final int count = tags.size();
        // The limit equals the page count, so every tag page is kept alive once created and is not
        // reloaded when the user swipes back.
        mDataBinding.viewPager.setOffscreenPageLimit(count);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                StkTagResBean resBean = tags.get(position);
                // Each page gets its tag's hashid; the child fragment loads its own data from it.
                return CartoonChildFragment.newInstance(resBean.getHashid());
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // attach comes after setAdapter, because the mediator reads the adapter's item count to
        // create the tabs.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                StkTagResBean tagResBean = tags.get(position);
                tab.setText(tagResBean.getName());
            }
        }).attach();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSearch) {
            startActivity(SearchActivity.class);
        }
    }
}
