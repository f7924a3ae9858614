/*
 * Lists saved drawings by file. Each row shows the image, the file's last-modified date as
 * yyyy/MM/dd, and a selection mark. The public selectable flag switches selection mode. When it is
 * on, each mark mirrors its bean's selected state. When it is off, the mark is hidden and binding
 * clears the bean's selection.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DrawBook;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class GraffitiAdapter extends StkProviderMultiAdapter<DrawBook> {

    /**
     * Read only in convert, so rows already on screen keep their old look until they are rebound.
     */
    public boolean selectable = false;

    public GraffitiAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_graffiti;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                DrawBook bean = (DrawBook) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                Glide.with(context).load(bean.file.getPath()).into(ivImage);
                holder.setText(R.id.tvDate, TimeUtil.timeByPattern(bean.file.lastModified(), "yyyy/MM/dd"));

                holder.setVisible(R.id.ivSel, selectable);
                if (!selectable) {
                    // Leaving selection mode clears selection only as rows are bound, so beans
                    // whose rows are not rebound keep their flag.
                    bean.setSelected(false);
                } else {
                    holder.getView(R.id.ivSel).setSelected(bean.isSelected());
                }
            }
        });
    }

}
