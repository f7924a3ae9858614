/*
 * Binds the wallpaper tab layout, which has no variables. mapBindings fills four slots, the root
 * LinearLayout plus three views found by id, and the constructor casts them and passes them up.
 * The dirty flags are set by invalidateAll and cleared by executeBindings, which has nothing else
 * to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mifun.facai.hunxin.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tabLayout, 1);
        viewIdIndexMap.put(R.id.viewPager, 2);
        // The view with id event1 takes slot 3 and becomes the eventLayout field.
        viewIdIndexMap.put(R.id.event1, 3);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids mapped above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 goes first because the parent constructor takes eventLayout before tabLayout and
        // viewPager. A view of another type under one of these ids fails its cast here.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[3]),
                ((TabLayout) bindings[1]),
                ((ViewPager2) bindings[2]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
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
