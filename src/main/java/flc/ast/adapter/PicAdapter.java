/*
 * Shows images from a list of strings, with each string handed to Glide as the load source in a
 * single view type.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicAdapter extends StkProviderMultiAdapter<String> {
    public PicAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pic;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                String bean = (String) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                // The string is used as is, so any source Glide accepts as a string, such as a url
                // or file path, can be shown.
                Glide.with(context).load(bean).into(ivImage);
            }
        });
    }

}
