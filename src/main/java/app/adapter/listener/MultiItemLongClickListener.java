package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import collections.CollectionHelpers;
import runtime.NullChecks;

/**
 * Long-click listener for three components. The constructor fixes type and the meaning of first
 * and second.
 */
public final class MultiItemLongClickListener implements View.OnLongClickListener {
    // Selects which adapter's long-click handling this instance performs
    public final int type;

    /**
     * Type 0: first is the view holder, second is the binder adapter.
     */
    public MultiItemLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.type = 0;
        this.first = baseViewHolder;
        this.second = baseBinderAdapter;
    }

    public MultiItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.type = 1;
        this.first = baseViewHolder;
        this.second = baseProviderMultiAdapter;
    }

    /**
     * Type 2 takes the adapter first, then the view holder, and is handled by the default branch.
     */
    public MultiItemLongClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.type = 2;
        this.first = multiItemTypeAdapter;
        this.second = viewHolder;
    }

    public final Object first;

    public final Object second;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                RecyclerView.ViewHolder holder = (BaseViewHolder) this.first;
                BaseBinderAdapter baseQuickAdapter = (BaseBinderAdapter) this.second;
                NullChecks.checkParameterNotNull(holder, "$viewHolder");
                NullChecks.checkParameterNotNull(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // -1 marks an unbound holder.
                if (bindingAdapterPosition != -1) {
                    // This is the data index, not a header count. For example, position 2 with 1
                    // header gives 1.
                    int headerLayoutCount = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
                    // This is called for every bound holder, before the item is checked.
                    baseQuickAdapter.e(holder.getItemViewType());
                    if (CollectionHelpers.getOrNull(baseQuickAdapter.getData(), headerLayoutCount) != null) {
                        NullChecks.checkValueNotNull(view, "it");
                    }
                }
                // Type 0 always reports the long click as not consumed.
                return false;
            case 1:
                return BaseProviderMultiAdapter.f((BaseViewHolder) this.first, (BaseProviderMultiAdapter) this.second, view);
            default:
                return MultiItemTypeAdapter.a((MultiItemTypeAdapter) this.first, (ViewHolder) this.second, view);
        }
    }
}
