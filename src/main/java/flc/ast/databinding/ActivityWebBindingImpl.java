/*
 * Binds the web screen layout to five views, with no variables. Four ids come from the app's
 * resources and one, tvTitle, from the stark common library's resources. All five are mapped to
 * slots 1 to 5 for a 6-slot mapBindings array. The private constructor casts the slots into the
 * parent's parameters, tags the root and invalidates. mDirtyFlags, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mifun.facai.hunxin.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    /**
     * Begins at -1, so the binding is pending until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivBack, 1);
        // The title id is taken from the library's R class, not the app's, so the layout must use
        // that id for the title view.
        viewIdIndexMap.put(stark.common.api.R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.ivCollect, 3);
        viewIdIndexMap.put(R.id.event1, 4);
        // flFragment is mapped too, because the parent constructor takes it as a parameter.
        viewIdIndexMap.put(R.id.flFragment, 5);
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
            // Reports pending for any nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Takes no variables. Any id returns true, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Six slots: five mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root, Object[] bindings) {
        // Parent order by slot: 4 event1, 5 flFragment, 1 ivBack, 3 ivCollect, 2 tvTitle.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[4]),
                ((FrameLayout) bindings[5]), ((ImageView) bindings[1]),
                ((ImageView) bindings[3]), ((TextView) bindings[2]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // The root LinearLayout's tag is cleared, and setRootTag then stores this binding there.
        mboundView0.setTag(null);
        setRootTag(root);
        // Flags go to 1, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
