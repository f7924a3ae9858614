/*
 * Binds the wallpaper preview layout, whose root is a ConstraintLayout and which has no variables.
 * Four view ids map to slots 1 to 4, and mapBindings fills a 5-slot array with slot 0 as the root.
 * The private constructor casts the slots into the parent's order, attaches to the root and
 * invalidates. mDirtyFlags, shared under the instance lock, moves from -1 to 1 to 0 across
 * construction, invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mifun.facai.hunxin.R;

public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding {

    /**
     * -1 sets every bit, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // ivImage is 1, ivBack 2, tvSetWp 3 and ivForeground 4, and the constructor casts use
        // these numbers.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivImage, 1);
        viewIdIndexMap.put(R.id.ivBack, 2);
        viewIdIndexMap.put(R.id.tvSetWp, 3);
        viewIdIndexMap.put(R.id.ivForeground, 4);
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
            // Nonzero means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityWallpaperPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Five slots: root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private ActivityWallpaperPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root, Object[] bindings) {
        // Parent order: ivBack from 2, ivForeground from 4, ivImage from 1, then tvSetWp from 3,
        // cast to ImageView.
        super(bindingComponent, root, 0, ((ImageView) bindings[2]),
                ((ImageView) bindings[4]), ((ImageView) bindings[1]),
                ((ImageView) bindings[3]));
        // The root here is a ConstraintLayout, so slot 0 is cast to that type before its tag is
        // cleared.
        ConstraintLayout mboundView0 = ((ConstraintLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flags as 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
