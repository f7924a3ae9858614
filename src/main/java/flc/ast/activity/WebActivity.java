/*
 * Shows one cartoon item and lets the user collect it. The item comes from the static sData, which
 * must be set before launch. initView creates the shared cartoon collect manager if it is absent,
 * then sets the title and the collect icon's state. initData chooses the content: with no extra
 * data, the item's url goes to a plain web view fragment; otherwise the extra's image list goes to
 * WebFragment. Either fragment is placed into the same container.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.fragment.WebFragment;

import collect.CartoonCollectManager;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseWebviewFragment;
import stark.common.bean.StkResBeanExtraData;

public class WebActivity extends BaseAc<ActivityWebBinding> {

    public static StkResBeanExtraData<CartoonExtra> sData;
    private CartoonCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        if (CartoonCollectManager.instance == null) {
            CartoonCollectManager.instance = new CartoonCollectManager();
        }
        mManager = CartoonCollectManager.instance;

        mDataBinding.titleText.setText(sData.getName());
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.collectIcon.setOnClickListener(this);
        mDataBinding.collectIcon.setSelected(mManager.isCollect(sData));
    }

    @Override
    public void initData() {
        Fragment fragment;
        // With no extra data, the url is passed as the "key_url" argument of a
        // BaseWebviewFragment.
        if (sData.getExtraData() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_url", sData.getUrl());
            fragment = new BaseWebviewFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = WebFragment.newInstance(sData.getExtraData().imageList);
        }
        FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.flFragment);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivCollect) {
            if (mDataBinding.collectIcon.isSelected()) {
                mManager.del(sData);
            } else {
                mManager.add(sData);
            }
            // After the add or delete, the icon state is re-read from the manager so it matches
            // what the manager holds.
            mDataBinding.collectIcon.setSelected(mManager.isCollect(sData));
        }
    }
}
