/*
 * Shows the Mine tab from R.layout.fragment_mine and turns taps on its two text views into screen
 * changes. initView makes the fragment their click listener. onClickCallback then starts
 * MyCartoonActivity or MyWallpaperActivity, chosen by the tapped view's id.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.MyCartoonActivity;
import flc.ast.activity.MyWallpaperActivity;
import flc.ast.databinding.FragmentMineBinding;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * "Mine" tab: the entries to the collected cartoons and collected wallpapers.
 */
public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        mDataBinding.tvMyCartoon.setOnClickListener(this);
        mDataBinding.tvMyWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // A tap on any other view matches neither id and starts nothing.
        if (view.getId() == R.id.tvMyCartoon) {
            startActivity(MyCartoonActivity.class);
        } else if (view.getId() == R.id.tvMyWallpaper) {
            startActivity(MyWallpaperActivity.class);
        }
    }
}
