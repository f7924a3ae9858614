/*
 * Binds the drawing-book list screen, whose layout has seven identified views and no variables.
 * The static map assigns slots 1 to 7, and mapBindings returns an 8-slot array with the root in
 * slot 0. The private constructor casts the slots in the parent's parameter order and attaches to
 * the root. mDirtyFlags tracks pending work: it is -1 at first, 1 after invalidateAll and 0 after
 * executeBindings, and it is guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mifun.facai.hunxin.R;

public class ActivityMyDrawingBookBindingImpl extends ActivityMyDrawingBookBinding {

    /**
     * Every bit is set at start, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // ivBack is 1, ivEdit 2, event1 3, rvList 4, llFun 5, tvDownload 6 and tvDel 7. The
        // constructor's casts depend on exactly these numbers.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.ivEdit, 2);
        viewIdIndexMap.put(R.id.event1, 3);
        viewIdIndexMap.put(R.id.rvList, 4);
        viewIdIndexMap.put(R.id.llFun, 5);
        viewIdIndexMap.put(R.id.tvDownload, 6);
        viewIdIndexMap.put(R.id.tvDel, 7);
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The value is ignored, and every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityMyDrawingBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 8 slots: seven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private ActivityMyDrawingBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root, Object[] bindings) {
        // Order passed up: event1 from 3, ivBack 1, ivEdit 2, llFun 5, rvList 4, then tvDel from 7
        // before tvDownload from 6, which matches the parent's deleteText-then-downloadText
        // parameters.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[3]),
                ((ImageView) bindings[1]), ((ImageView) bindings[2]),
                ((LinearLayout) bindings[5]), ((RecyclerView) bindings[4]),
                ((TextView) bindings[7]), ((TextView) bindings[6]));
        // Slot 0 is the root LinearLayout. Its tag is cleared and then replaced by setRootTag.
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
