/*
 * Palette adapter with a single item type. Each ColorBean paints its colour as the cell background
 * and shows a selection mark only while it is selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import mifun.facai.hunxin.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Palette cell: the colour as a swatch, with a frame over the selected one.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_color;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                // Items must be ColorBean, the adapter's data type, because convert casts without
                // checking.
                ColorBean bean = (ColorBean) o;
                holder.setBackgroundColor(R.id.vColor, bean.getColor());
                // Both the visibility and the selected state of ivSel follow isSelected. A
                // recycled cell therefore shows the current bean's state, not the previous one's.
                holder.setVisible(R.id.ivSel, bean.isSelected());
                holder.getView(R.id.ivSel).setSelected(bean.isSelected());
            }
        });
    }

}
