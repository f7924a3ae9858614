/*
 * Binds cartoon items into a list with a single view type. Each row shows a thumbnail, name,
 * description and a heat count. The count is a fresh MathUtil.randomInt(99, 999) followed by a
 * unit string. Because it is drawn again on each bind, a row's number changes whenever the row is
 * rebound.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CartoonExtra;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

public class CartoonAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public CartoonAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_cartoon;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                // Only base StkResBean fields are read, so the item is used through that type.
                StkResBean bean = (StkResBean) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
                holder.setText(R.id.tvHot, MathUtil.randomInt(99, 999) + context.getString(R.string.w_c));
                holder.setText(R.id.tvName, bean.getName());
                holder.setText(R.id.tvDesc, bean.getDesc());
            }
        });
    }

}
