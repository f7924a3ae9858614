/*
 * Handles long clicks on list rows for two adapter families, with the constructor used fixing the
 * type and therefore the casts applied later. Each constructor stores the view holder, adapter and
 * provider in untyped fields, and onLongClick casts them back according to type. For type 1 the
 * holder's bound position becomes a data index, and the item there goes to the provider's
 * onChildLongClick, whose answer is returned to the view.
 */
package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {
    // Selects which adapter's long-click handling this instance performs
    public final int type;

    /**
     * Type 0 pairs a binder adapter with a BaseItemBinder.
     */
    public AdapterItemLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    /**
     * Type 1 pairs a provider multi-adapter with a BaseItemProvider, and onLongClick casts the
     * fields back to exactly these types.
     */
    public AdapterItemLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public final BaseViewHolder viewHolder;

    /**
     * Held as Object so that one class can serve both adapter families; the type field decides the
     * cast.
     */
    public final Object adapter;

    public final Object provider;

    @Override
    public final boolean onLongClick(View view) {
        // Any type other than 0 falls to the default branch, which assumes the type 1 field types.
        switch (this.type) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = (BaseBinderAdapter) this.adapter;
                RecyclerView.ViewHolder holder = this.viewHolder;
                BaseItemBinder itemProvider = (BaseItemBinder) this.provider;
                // These Kotlin checks throw NullPointerException if a captured field is null,
                // before the position is read.
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemProvider, "$provider");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // NO_POSITION or a null item skips the view check. The data index is position
                // minus header count, so 5 with 2 headers gives 3.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && CollectionsKt.getOrNull(baseQuickAdapter.getData(), bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount()) != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                }
                // Type 0 returns false whether or not an item was found, so the long click is not
                // reported as consumed.
                return false;
            default:
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) this.adapter;
                int position = this.viewHolder.getBindingAdapterPosition();
                // As for type 0: an unbound holder or an index with no item drops the click.
                if (position == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(multiAdapter.getData(), (position -= multiAdapter.getHeaderLayoutCount())) == null) {
                    return false;
                }
                // position already holds the data index from the subtraction in the condition, so
                // the same index is used for the lookup and passed to the provider.
                return ((BaseItemProvider) this.provider).onChildLongClick(this.viewHolder, view, multiAdapter.getData().get(position), position);
        }
    }
}
