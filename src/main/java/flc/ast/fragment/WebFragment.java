/*
 * Shows a vertical list of image entries through a PicAdapter, filled from the list handed to
 * newInstance.
 */
package flc.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.FragmentWebBinding;

import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseNoModelFragment;

public class WebFragment extends BaseNoModelFragment<FragmentWebBinding> {

    private List<String> mImageList;
    private PicAdapter mPicAdapter;

    public static WebFragment newInstance(List<String> imageList) {
        WebFragment fragment = new WebFragment();
        // The list is kept only in a field, not in fragment arguments, and is read later in
        // initView.
        fragment.mImageList = imageList;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPicAdapter = new PicAdapter();
        mDataBinding.recyclerView.setAdapter(mPicAdapter);
        // The adapter receives the list stored by newInstance once the view is set up.
        mPicAdapter.setList(mImageList);
    }

    @Override
    public void initData() {

    }
}
