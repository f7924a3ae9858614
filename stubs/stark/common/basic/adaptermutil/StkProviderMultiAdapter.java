// Stand-in for the app maker's SDK (not served): a BRVAH provider adapter for one item type.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.adapter.listener.MultiItemClickListener;
import app.adapter.listener.MultiItemLongClickListener;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }

    /** Public so that the app's click listeners can hand a click to the row's provider. */
    @Override
    public BaseItemProvider<T> getItemProvider(int viewType) {
        return super.getItemProvider(viewType);
    }

    /** Item clicks and long clicks go through the app's listeners (not BRVAH's own). */
    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder viewHolder, int viewType) {
        viewHolder.itemView.setOnClickListener(new MultiItemClickListener(viewHolder, this));
        viewHolder.itemView.setOnLongClickListener(new MultiItemLongClickListener(viewHolder, this));
    }
}
