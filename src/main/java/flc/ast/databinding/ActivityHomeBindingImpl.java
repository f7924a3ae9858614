/*
 * Concrete binding for activity_home. It finds the six named views under the root and hands them
 * to ActivityHomeBinding. The layout binds no variables, so its dirty flag is simply cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mifun.facai.hunxin.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.flContainer, 1);
        viewIdIndexMap.put(R.id.tvHome, 2);
        viewIdIndexMap.put(R.id.tvCartoon, 3);
        viewIdIndexMap.put(R.id.tvGraffiti, 4);
        viewIdIndexMap.put(R.id.tvWallpaper, 5);
        viewIdIndexMap.put(R.id.tvMine, 6);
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
        // Reports any variable as handled while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order. bindings[3] (tvCartoon) comes
        // first among the TextViews, and bindings[2] (tvHome) comes third.
        super(bindingComponent, root, 0, ((FrameLayout) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[4]),
                ((TextView) bindings[2]),
                ((TextView) bindings[6]),
                ((TextView) bindings[5]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the "layout/activity_home_0" tag that the mapper checked. setRootTag then stores
        // this binding on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
