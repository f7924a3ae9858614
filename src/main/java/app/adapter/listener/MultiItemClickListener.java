/*
 * Dispatches view clicks for list adapters, a tabbed home activity and a permission prompt from
 * one class, with the constructor used fixing the type and the meaning of the two untyped fields.
 * onClick switches on that type and casts first and second back. For provider multi-adapters it
 * maps the holder's bound position to a data index and routes the click to the adapter's item
 * click listener when one is set, or else to the provider registered for the row's view type. The
 * easyadapter, tab and permission types forward the view to static helpers.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class MultiItemClickListener implements View.OnClickListener {
    // Selects which component's click handling this instance performs
    public final int type;

    /**
     * Type 4 keeps an activity and a permission callback so a click can ask for the permission
     * again.
     */
    public MultiItemClickListener(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest permissionCallback) {
        this.type = 4;
        this.first = activity;
        this.second = permissionCallback;
    }

    public MultiItemClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.type = 0;
        this.first = baseViewHolder;
        this.second = baseBinderAdapter;
    }

    public MultiItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.type = 1;
        this.first = baseViewHolder;
        this.second = baseProviderMultiAdapter;
    }

    /**
     * Type 2 stores the adapter first and the holder second, the reverse of the types 0 and 1
     * order.
     */
    public MultiItemClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.type = 2;
        this.first = multiItemTypeAdapter;
        this.second = viewHolder;
    }

    public MultiItemClickListener(BaseTabFragmentHomeActivity baseTabFragmentHomeActivity, BaseTabFragmentHomeActivity.FragmentViewBinder fragmentViewBinder) {
        this.type = 3;
        this.first = baseTabFragmentHomeActivity;
        this.second = fragmentViewBinder;
    }

    /**
     * first and second hold the constructor's pair; which classes they are depends only on type.
     */
    public final Object first;

    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The casts here throw ClassCastException if the fields do not hold the type 0
                // pair.
                RecyclerView.ViewHolder holder = (BaseViewHolder) this.first;
                BaseBinderAdapter baseQuickAdapter = (BaseBinderAdapter) this.second;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // NO_POSITION marks an unbound holder, and the click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The data index: position minus header rows. For example, 4 with 2 headers
                    // gives 2.
                    int index = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
                    baseQuickAdapter.getItemBinder(holder.getItemViewType());
                    if (CollectionsKt.getOrNull(baseQuickAdapter.getData(), index) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        baseQuickAdapter.getData().get(index);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseViewHolder viewHolder = (BaseViewHolder) this.first;
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) this.second;
                int position = viewHolder.getBindingAdapterPosition();
                // An unbound holder, or a position with no data item once the header rows are
                // taken off, drops the click.
                if (position == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(multiAdapter.getData(), (position -= multiAdapter.getHeaderLayoutCount())) == null) {
                    return;
                }
                // The adapter's own listener wins; without one the row's provider handles it.
                if (multiAdapter.getOnItemClickListener() != null) {
                    multiAdapter.getOnItemClickListener().onItemClick(multiAdapter, view, position);
                } else {
                    ((StkProviderMultiAdapter) multiAdapter).getItemProvider(viewHolder.getItemViewType())
                            .onClick(viewHolder, view, multiAdapter.getData().get(position), position);
                }
                return;
            case 2:
                // Type 2 hands the adapter, its holder and the clicked view to the adapter's
                // static dispatch.
                MultiItemTypeAdapter.dispatchItemClick((MultiItemTypeAdapter) this.first, (ViewHolder) this.second, view);
                return;
            case 3:
                // Type 3 passes the clicked view, with the activity and its fragment binder, to
                // selectTab.
                BaseTabFragmentHomeActivity.selectTab((BaseTabFragmentHomeActivity) this.first,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) this.second, view);
                return;
            default:
                // Only the type 4 constructor leaves a type that reaches here, so this branch
                // always gets an activity and a permission callback.
                StkPermissionHelper.requestAgain((Activity) this.first, (PermissionUtils.OnRationaleListener.ShouldRequest) this.second, view);
                return;
        }
    }
}
