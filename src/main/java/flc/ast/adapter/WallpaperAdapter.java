/*
 * Binds wallpaper beans into cells that show only the thumbnail. MyWallpaperActivity uses it for
 * its grid and adds or removes beans on it as collections change.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mifun.facai.hunxin.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class WallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WallpaperAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_wallpaper;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                StkResBean bean = (StkResBean) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                // Only the thumbnail url is loaded here. The detail screens load the full url.
                Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
            }
        });
    }

}
