/*
 * Concrete binding for fragment_home_child. Two lists are found by id under a LinearLayout root
 * and passed to FragmentHomeChildBinding, with a dirty flag as the only extra state.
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

import mifun.facai.hunxin.R;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * Starting at -1 makes hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // rvFirst feeds firstList, and rvSecond feeds secondList.
        viewIdIndexMap.put(R.id.rvFirst, 1);
        viewIdIndexMap.put(R.id.rvSecond, 2);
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
        // Any variable id is reported as handled, though the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, rvFirst at 1 and rvSecond at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RecyclerView) bindings[1]),
                ((RecyclerView) bindings[2]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag, then setRootTag stores this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only marks them clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
