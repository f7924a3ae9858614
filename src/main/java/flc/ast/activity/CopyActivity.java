/*
 * Shows a two-column grid of sixteen template drawables. Tapping one writes its position into the
 * static GraffitiActivity.sPos, opens GraffitiActivity and closes this screen. Only the position
 * crosses over, so this list's order must match the list GraffitiActivity indexes with sPos.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CopyAdapter;
import flc.ast.databinding.ActivityCopyBinding;

import java.util.Arrays;
import java.util.List;

import mifun.facai.hunxin.R;

public class CopyActivity extends BaseAc<ActivityCopyBinding> {

    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCopyAdapter = new CopyAdapter();
        mDataBinding.recyclerView.setAdapter(mCopyAdapter);
        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<Integer> list = Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4,
                R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10
                , R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15,
                R.drawable.lm16);
        mCopyAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // sPos must be set before startActivity, because the new screen reads it while loading its
        // data. finish() then removes this picker from the back stack.
        GraffitiActivity.sPos = position;
        startActivity(GraffitiActivity.class);
        finish();
    }

}
