/*
 * Shows the user's saved drawings in a three-column grid and offers buttons for three drawing
 * activities. The list is read from the app's internal work/img folder, newest first, whenever the
 * page becomes visible. That happens both through onHiddenChanged and through onResume, with
 * mHidden stopping onResume from reloading a hidden page. Tapping a drawing opens its file.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.MyDrawingBookActivity;
import flc.ast.adapter.GraffitiFAdapter;
import flc.ast.databinding.FragmentGraffitiBinding;

import mifun.facai.hunxin.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class GraffitiFragment extends BaseNoModelFragment<FragmentGraffitiBinding> {

    private GraffitiFAdapter mGraffitiFAdapter;
    /**
     * Tracks the last value passed to onHiddenChanged, so onResume can skip reloading while the
     * page is hidden.
     */
    private boolean mHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Hiding and showing do not call onResume, so a page shown again is reloaded here.
        if (!hidden) {
            // The comparator reverses the order by modification time: a file saved at 2000 ms
            // sorts before one saved at 1000 ms.
            mGraffitiFAdapter.setList(FileUtils.listFilesInDir(PathUtils.getInternalAppDataPath() + "/work/img",
                    (a, b) -> Long.compare(b.lastModified(), a.lastModified())));
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_graffiti;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventLayout);

        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mGraffitiFAdapter = new GraffitiFAdapter();
        mDataBinding.listView.setAdapter(mGraffitiFAdapter);
        mGraffitiFAdapter.setOnItemClickListener(this);
        // This layout shows when the folder yields no files.
        mGraffitiFAdapter.setEmptyView(R.layout.layout_no_data);

        mDataBinding.allText.setOnClickListener(this);
        mDataBinding.freeCreateImage.setOnClickListener(this);
        mDataBinding.canvasCopyImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        Class clazz = null;
        // Any id other than the three below returns early, so startActivity never gets a null
        // class.
        switch (view.getId()) {
            case R.id.ivFreeCreate:
                clazz = GraffitiActivity.class;
                break;
            case R.id.ivCanvasCopy:
                clazz = CopyActivity.class;
                break;
            case R.id.tvAll:
                clazz = MyDrawingBookActivity.class;
                break;
            default:
                return;
        }
        startActivity(clazz);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is a file in the work folder; its path is handed to IntentUtil.openDoc.
        IntentUtil.openDoc(mContext, mGraffitiFAdapter.getItem(position).getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers coming back from another activity, such as a drawing screen, so new saves show
        // up; a hidden page waits for onHiddenChanged instead.
        if (!mHidden) {
            mGraffitiFAdapter.setList(FileUtils.listFilesInDir(PathUtils.getInternalAppDataPath() + "/work/img",
                    (a, b) -> Long.compare(b.lastModified(), a.lastModified())));
        }
    }
}
