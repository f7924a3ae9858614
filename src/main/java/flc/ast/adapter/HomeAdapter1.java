/*
 * Binds home-screen cartoon items into rows showing a thumbnail, name, heat label, description and
 * tags. The heat is a label string followed by a fresh MathUtil.randomInt(999, 9999), drawn again
 * on every bind. The description falls back to the name when it is empty.
 */
package flc.ast.adapter;

import android.text.TextUtils;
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

public class HomeAdapter1 extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public HomeAdapter1() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home1;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object o) {
                StkResBean bean = (StkResBean) o;
                ImageView ivImage = holder.getView(R.id.ivImage);
                Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
                holder.setText(R.id.tvName, bean.getName());
                holder.setText(R.id.tvHot, context.getString(R.string.degree_of_heat) + MathUtil.randomInt(999, 9999));
                // TextUtils.isEmpty is true for both null and "", so either case shows the name
                // instead.
                holder.setText(R.id.tvDesc, TextUtils.isEmpty(bean.getDesc()) ? bean.getName() : bean.getDesc());
                // Strip the surrounding brackets of the list's string form
                String tagList = bean.getTagNameList().toString();
                // For example, a list printing as "[a, b]" shows "a, b", and an empty list prints
                // "[]" and shows an empty string.
                holder.setText(R.id.tvTag, tagList.substring(1, tagList.length() - 1));
            }
        });
    }

}
