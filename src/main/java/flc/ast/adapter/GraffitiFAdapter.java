/*
 * Shows drawing files with the image and the last-modified date as yyyy/MM/dd, and never reports
 * more than three items.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class GraffitiFAdapter extends StkProviderMultiAdapter<File> {
    public GraffitiFAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_graffiti_f;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                File bean = (File) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                Glide.with(context).load(bean.getPath()).into(ivImage);
                holder.setText(R.id.tvDate, TimeUtil.timeByPattern(bean.lastModified(), "yyyy/MM/dd"));
            }
        });
    }

    @Override
    public int getDefItemCount() {
        // Caps the shown count, e.g. five files give 3 and two files give 2. Items past the third
        // stay in the data but are not displayed.
        return Math.min(3, super.getDefItemCount());
    }
}
