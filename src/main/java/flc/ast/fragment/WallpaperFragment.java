/*
 * Shows wallpaper categories as tabs over a ViewPager2. initView fetches the child tags of one
 * fixed tag id from the resource API; on success each returned tag becomes a tab titled with its
 * name and backed by a WallpaperChildFragment built from its hashid. On failure the error text is
 * shown as a short toast and no tabs are built.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;

import mifun.facai.hunxin.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventLayout);

        String tagId = "aL4bIQqKcll";
        String url = "http://api.example/api/tag/getChildTagList/" + tagId;
        // The fragment is passed with the request and the result arrives through the callback, so
        // the tabs exist only once a successful reply has come.
        StkResApi.getChildTagList(this, url, new HashMap<>(), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkTagResBean> data) {
                if (success) {
                    initTab(data);
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    private void initTab(final List<StkTagResBean> tags) {
        final int count = tags.size();
        // The limit equals the tag count, so pages on either side of the current one stay created
        // instead of being dropped as the user swipes.
        mDataBinding.viewPager.setOffscreenPageLimit(count);
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public
            @NonNull
            Fragment createFragment(int position) {
                // Pages are created on demand per position from the tag at the same index, so page
                // order follows the order of the API list.
                return WallpaperChildFragment.newInstance(tags.get(position).getHashid());
            }

            @Override
            public int getItemCount() {
                // The count is captured when the tabs are built, so later changes to the list do
                // not change the page count.
                return count;
            }
        };
        mDataBinding.viewPager.setAdapter(adapter);
        // The mediator reads titles from the same list and index as createFragment, so tab i
        // labels page i; attach needs the adapter already set, which is why setAdapter comes
        // first.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tags.get(position).getName());
            }
        }).attach();
    }
}
