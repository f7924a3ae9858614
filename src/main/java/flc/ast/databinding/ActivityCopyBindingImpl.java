/*
 * Binds the copy screen's layout with no bound variables. The static id map gives each view a
 * slot, and the public constructor asks ViewDataBinding.mapBindings for a 5-slot array. The
 * private constructor casts those slots into the parent's fields and attaches the binding to the
 * root. mDirtyFlags is the only state, and invalidateAll, hasPendingBindings and executeBindings
 * share it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mifun.facai.hunxin.R;

public class ActivityCopyBindingImpl extends ActivityCopyBinding {

    /**
     * Starts at -1, with all bits set, so a binding is pending from the moment it exists.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Slots 1 to 4 go to ivBack, event1, rvList and event5. Slot 0 is left for the root, which
        // is why mapBindings is asked for 5 entries.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.event1, 2);
        viewIdIndexMap.put(R.id.rvList, 3);
        viewIdIndexMap.put(R.id.event5, 4);
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, which read and clear this
        // field.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private ActivityCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, Object[] bindings) {
        // The casts follow the id map: slot 2 is event1, 4 is event5, 1 is ivBack and 3 is rvList.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[2]),
                ((RelativeLayout) bindings[4]), ((ImageView) bindings[1]),
                ((RecyclerView) bindings[3]));
        // Slot 0 holds the root LinearLayout. Its tag is cleared before setRootTag attaches this
        // binding to root.
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings later runs once and
        // sets the flags back to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags: there are no expressions to evaluate into views.
            mDirtyFlags = 0;
        }
    }
}
