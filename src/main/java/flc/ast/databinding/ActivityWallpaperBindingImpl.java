/*
 * Binds the wallpaper detail screen's layout: five identified views and no variables. The id map
 * gives them slots 1 to 5, and mapBindings fills a 6-slot array with the root at 0. The private
 * constructor passes the slots to the parent in order, tags the root and invalidates. mDirtyFlags
 * is the only mutable state, and it is always accessed under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mifun.facai.hunxin.R;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    /**
     * Starts fully dirty at -1. invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // ivBack 1, ivImage 2, tvCollect 3, tvDownload 4, tvPreview 5. Slot 0 stays free for the
        // root.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.ivImage, 2);
        viewIdIndexMap.put(R.id.tvCollect, 3);
        viewIdIndexMap.put(R.id.tvDownload, 4);
        viewIdIndexMap.put(R.id.tvPreview, 5);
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
            // True while any flag bit remains, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted, and the value is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 6 equals five mapped views plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ActivityWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root, Object[] bindings) {
        // Here the slots go to the parent in plain order 1 to 5: two ImageViews, then three
        // TextViews.
        super(bindingComponent, root, 0, ((ImageView) bindings[1]),
                ((ImageView) bindings[2]), ((TextView) bindings[3]),
                ((TextView) bindings[4]), ((TextView) bindings[5]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // The root LinearLayout's tag is cleared, then setRootTag links this binding to root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags, and nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
