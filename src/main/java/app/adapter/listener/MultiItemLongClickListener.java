/*
 * Handles long clicks for two list adapter families and the easyadapter adapter, with the
 * constructor used fixing the type and how the two untyped fields are cast. For provider
 * multi-adapters the holder's bound position is turned into a data index, and the long click goes
 * to the adapter's own long-click listener if set, or else to the provider for the row's view
 * type. The boolean that handler returns is passed back to the view as whether the event was
 * consumed.
 */
package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class MultiItemLongClickListener implements View.OnLongClickListener {
    // Selects which adapter's long-click handling this instance performs
    public final int type;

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
     * Type 2 stores the adapter first and the holder second, the reverse of the other
     * constructors.
     */
    public MultiItemLongClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.type = 2;
        this.first = multiItemTypeAdapter;
        this.second = viewHolder;
    }

    /**
     * first and second hold the constructor's pair; their classes depend only on type.
     */
    public final Object first;

    public final Object second;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                RecyclerView.ViewHolder holder = (BaseViewHolder) this.first;
                BaseBinderAdapter baseQuickAdapter = (BaseBinderAdapter) this.second;
                // These Kotlin checks throw NullPointerException for a null holder or adapter.
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // NO_POSITION marks an unbound holder.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The data index: position minus header rows. For example, position 2 with 1
                    // header gives 1.
                    int index = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
                    baseQuickAdapter.getItemBinder(holder.getItemViewType());
                    if (CollectionsKt.getOrNull(baseQuickAdapter.getData(), index) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                    }
                }
                // Type 0 returns false on every path, so its long clicks are never reported as
                // consumed.
                return false;
            case 1:
                BaseViewHolder viewHolder = (BaseViewHolder) this.first;
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) this.second;
                int position = viewHolder.getBindingAdapterPosition();
                // An unbound holder, or a position with no data item once the header rows are
                // taken off, drops the click.
                if (position == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(multiAdapter.getData(), (position -= multiAdapter.getHeaderLayoutCount())) == null) {
                    return false;
                }
                // The adapter's own listener wins; without one the row's provider handles it.
                if (multiAdapter.getOnItemLongClickListener() != null) {
                    // The listener gets the data index, not the raw adapter position, since the
                    // header count was subtracted in the condition.
                    return multiAdapter.getOnItemLongClickListener().onItemLongClick(multiAdapter, view, position);
                } else {
                    // The cast assumes a StkProviderMultiAdapter; any other provider multi-adapter
                    // would throw ClassCastException.
                    return ((StkProviderMultiAdapter) multiAdapter).getItemProvider(viewHolder.getItemViewType())
                            .onLongClick(viewHolder, view, multiAdapter.getData().get(position), position);
                }
            default:
                // Only type 2 reaches this branch, and the adapter's static dispatch decides the
                // return value.
                return MultiItemTypeAdapter.dispatchItemLongClick((MultiItemTypeAdapter) this.first, (ViewHolder) this.second, view);
        }
    }
}
