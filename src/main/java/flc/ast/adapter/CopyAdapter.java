/*
 * Shows items that are drawable resource ids, one image per item, with a single view type.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CopyAdapter extends StkProviderMultiAdapter<Integer> {
    public CopyAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_copy;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                // Each item must be a drawable resource id, since it goes straight to
                // setImageResource.
                Integer bean = (Integer) o;
                holder.setImageResource(R.id.ivImage, bean);
            }
        });
    }

}
