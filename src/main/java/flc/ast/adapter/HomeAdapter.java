/*
 * Adapter for a list of cartoon resources with one item type. It draws each item's thumbnail and
 * name into the item_home layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CartoonExtra;

import mifun.facai.hunxin.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

/**
 * Grid cell for a cartoon: its thumbnail and name.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public HomeAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                // Only StkResBean fields are read, so the CartoonExtra data on each item is not
                // used by this cell.
                StkResBean bean = (StkResBean) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                // Glide loads the thumbnail asynchronously and ties the request to the adapter's
                // context. Loading into the same view again replaces any earlier request, which
                // matters as cells are recycled.
                Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
                holder.setText(R.id.tvName, bean.getName());
            }
        });
    }

}
