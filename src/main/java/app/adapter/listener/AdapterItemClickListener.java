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

/**
 * Serves two adapter kinds. The constructor fixes type, and onClick casts adapter and provider
 * back to the types that match it.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    // Selects which adapter's click handling this instance performs
    public final int type;

    /**
     * Type 0 pairs a binder adapter with a BaseItemBinder.
     */
    public AdapterItemClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    /**
     * Type 1 is handled by the default branch in onClick.
     */
    public AdapterItemClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public final BaseViewHolder viewHolder;

    public final Object adapter;

    public final Object provider;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = (BaseBinderAdapter) this.adapter;
                RecyclerView.ViewHolder holder = this.viewHolder;
                BaseItemBinder itemProvider = (BaseItemBinder) this.provider;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemProvider, "$provider");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is not bound to a position, so the click is ignored.
                // Subtracting the header count turns the adapter position into a data index. For
                // example, position 3 with 1 header is index 2.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(baseQuickAdapter.getData(), bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount()) == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(view, "v");
                return;
            default:
                // Any type other than 0 ends up here.
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) this.adapter;
                int position = this.viewHolder.getBindingAdapterPosition();
                // As for type 0: an unbound holder or an index with no item drops the click.
                if (position == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(multiAdapter.getData(), (position -= multiAdapter.getHeaderLayoutCount())) == null) {
                    return;
                }
                ((BaseItemProvider) this.provider).onChildClick(this.viewHolder, view, multiAdapter.getData().get(position), position);
                return;
        }
    }
}
