/*
 * Takes a keyword, asks the resource API for matching cartoons, and opens a tapped result in
 * WebActivity. initView wires the views and the adapter, and a click on tvSearch runs the request
 * in onClickCallback. The result replaces the adapter's list, and an item tap passes that item to
 * WebActivity through a static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.List;
import java.util.Map;

import mifun.facai.hunxin.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/**
 * Searches the cartoons of every cartoon tag by a keyword in their names and lists the matches.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    /**
     * Created in initView, and read by both the search callback and item clicks, so initView must
     * run before either of them.
     */
    private CartoonAdapter mCartoonAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        // The activity itself is the listener. Clicks arrive in onClickCallback, which acts only
        // on the tvSearch id.
        mDataBinding.searchText.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCartoonAdapter = new CartoonAdapter();
        mDataBinding.recyclerView.setAdapter(mCartoonAdapter);
        mCartoonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSearch) {
            // Trimmed, so a keyword made only of spaces counts as empty and shows a hint instead
            // of starting a search.
            String keyword = mDataBinding.keywordEdit.getText().toString().trim();
            if (keyword.isEmpty()) {
                ToastUtils.showShort(R.string.search_empty_hint);
                return;
            }
            // One page of up to 50 matches from the cartoon parent tag and its child tags.
            Map<String, Object> params = StkResApi.createParamMap(0, 50);
            params.put("keyword", keyword);
            StkResApi.getTagResourceListWithExtraData(this, "http://res-api.example/api/tag/search/32WZuj7IV5E", params, false, CartoonExtra.class, new ResultCallback<List<StkResBeanExtraData<CartoonExtra>>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<CartoonExtra>> obj) {
                    if (success) {
                        // setList replaces the whole list, so each search shows only its own
                        // results. An empty result clears the list and also shows the no-data
                        // toast.
                        mCartoonAdapter.setList(obj);
                        if (obj.isEmpty()) ToastUtils.showShort(R.string.no_data);
                    } else {
                        // On failure the previous results stay on screen, and only the server
                        // message is shown.
                        ToastUtils.showShort(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The hand-off uses a static field on WebActivity, so it must be set before startActivity.
        WebActivity.sData = mCartoonAdapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
