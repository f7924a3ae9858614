/*
 * Home screen with five bottom tabs, each paired with one top-level fragment that the base tab
 * activity places inside flContainer. The layout comes from onCreate, the container id from
 * getFragmentContainerId, and the fragment-to-tab pairs from getFragmentViewBinders.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HomeChildFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The launcher: bottom tabs, each showing one top-level fragment; the first tab is shown at start.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // Reads the tab views from mDataBinding, so it works only after the layout has been bound.
        // Each entry pairs a fragment with the TextView that stands for its tab.
        List<FragmentViewBinder> binders = new ArrayList<>();
        binders.add(new FragmentViewBinder(HomeChildFragment.newInstance("homeTag01"), mDataBinding.tvHome));
        binders.add(new FragmentViewBinder(new CartoonFragment(), mDataBinding.tvCartoon));
        binders.add(new FragmentViewBinder(new GraffitiFragment(), mDataBinding.tvGraffiti));
        binders.add(new FragmentViewBinder(new WallpaperFragment(), mDataBinding.tvWallpaper));
        binders.add(new FragmentViewBinder(new MineFragment(), mDataBinding.tvMine));
        return binders;
    }

    @Override
    public void initData() {
    }
}
