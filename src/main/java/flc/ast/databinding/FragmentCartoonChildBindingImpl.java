/*
 * Concrete binding for fragment_cartoon_child. The refresh layout and the list are found by id and
 * passed to FragmentCartoonChildBinding. No variables are bound, so a dirty flag is its only other
 * state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mifun.facai.hunxin.R;

public class FragmentCartoonChildBindingImpl extends FragmentCartoonChildBinding {

    /**
     * All bits are set at the start, so a first executeBindings is pending.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.refreshLayout, 1);
        // The list's id is rvList, and it feeds the recyclerView field.
        viewIdIndexMap.put(R.id.rvList, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted, and none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentCartoonChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, refreshLayout at 1 and rvList at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private FragmentCartoonChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((SmartRefreshLayout) bindings[1]),
                ((RecyclerView) bindings[2]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag before setRootTag stores this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so binding only resets the dirty flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
