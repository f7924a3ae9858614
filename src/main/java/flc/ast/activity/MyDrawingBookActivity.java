/*
 * Shows the files in the app's internal work/img folder as a two-column grid. A tap opens the
 * file, or in selection mode toggles the item's selected flag. The ivEdit action shows or hides
 * funLayout and flips the adapter's selectable flag. The delete and download actions pass every
 * selected item to filterData, which deletes the files or copies them to public storage. It then
 * clicks the edit control again and, after a delete, reloads the list. Download first requests the
 * media permission and proceeds only in onGranted.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.bean.DrawBook;
import flc.ast.databinding.ActivityMyDrawingBookBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyDrawingBookActivity extends BaseAc<ActivityMyDrawingBookBinding> {
    private GraffitiAdapter mGraffitiAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_drawing_book;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());

        mDataBinding.editIcon.setOnClickListener(this);
        mDataBinding.downloadText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGraffitiAdapter = new GraffitiAdapter();
        mDataBinding.recyclerView.setAdapter(mGraffitiAdapter);
        mGraffitiAdapter.setOnItemClickListener(this);
        mGraffitiAdapter.setEmptyView(R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        List<DrawBook> drawBooks = new ArrayList<>();
        // Each file in the folder becomes one DrawBook. The list is rebuilt from disk on each
        // call, so it reflects deletions made through filterData.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppDataPath() + "/work/img");
        for (File file : files) {
            drawBooks.add(new DrawBook(file));
        }
        mGraffitiAdapter.setList(drawBooks);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivEdit) {
            // hasEmptyView is true while the list is empty and the no-data layout shows, so
            // selection mode cannot be entered with nothing to select.
            if (mGraffitiAdapter.hasEmptyView()) {
                ToastUtils.showShort(R.string.no_data);
                return;
            }

            if (mDataBinding.funLayout.getVisibility() == View.VISIBLE) {
                mDataBinding.funLayout.setVisibility(View.GONE);
                mGraffitiAdapter.selectable = false;
            } else {
                mDataBinding.funLayout.setVisibility(View.VISIBLE);
                mGraffitiAdapter.selectable = true;
            }
            // A full refresh lets every cell redraw for the new selectable state.
            mGraffitiAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvDel) {
            filterData(true);
        } else if (id == R.id.tvDownload) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_storage_permission)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    filterData(false);
                }
            }).request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DrawBook drawBook = mGraffitiAdapter.getItem(position);
        // selectable decides what a tap means. Toggling only the tapped row keeps other selections
        // intact.
        if (mGraffitiAdapter.selectable) {
            drawBook.setSelected(!drawBook.isSelected());
            mGraffitiAdapter.notifyItemChanged(position);
        } else {
            IntentUtil.openDoc(mContext, drawBook.file.getPath());
        }
    }

    private void filterData(boolean isDelete) {
        List<DrawBook> data = mGraffitiAdapter.getData();
        // The size is read once because the loop changes only files, never the adapter's list.
        for (int i = 0, size = data.size(); i < size; i++) {
            DrawBook drawBook = data.get(i);
            if (drawBook.isSelected()) {
                if (isDelete) {
                    FileUtils.delete(drawBook.file);
                } else {
                    FileP2pUtil.copyPrivateImgToPublic(mContext, drawBook.file.getPath());
                }
            }
        }
        // The follow-up is posted to run after the current click handling. It clicks editIcon
        // again so its handler runs as for a user tap. A delete then re-reads the folder, because
        // the adapter still holds the removed entries.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.editIcon.performClick();
                if (isDelete) {
                    initData();
                } else {
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                }
            }
        });
    }

}
