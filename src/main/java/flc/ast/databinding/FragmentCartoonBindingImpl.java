/*
 * Concrete binding for fragment_cartoon. It looks up four views under a LinearLayout root and
 * passes them to FragmentCartoonBinding. No variables are bound, so it keeps only a dirty flag.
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

import stark.common.basic.view.StkTextView;

public class FragmentCartoonBindingImpl extends FragmentCartoonBinding {

    /**
     * -1 leaves every bit dirty, so hasPendingBindings is true until executeBindings runs.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // event5 is slot 1, tvSearch slot 2, tabLayout slot 3 and viewPager slot 4. Slot 0 is
        // reserved for the root.
        viewIdIndexMap.put(R.id.event5, 1);
        viewIdIndexMap.put(R.id.tvSearch, 2);
        viewIdIndexMap.put(R.id.tabLayout, 3);
        viewIdIndexMap.put(R.id.viewPager, 4);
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private FragmentCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent's order differs from slot order: slot 1 (RelativeLayout) comes first, then
        // slot 3 (TabLayout), slot 2 (StkTextView) and slot 4 (ViewPager2).
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[1]),
                ((TabLayout) bindings[3]),
                ((StkTextView) bindings[2]),
                ((ViewPager2) bindings[4]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag is cleared so that setRootTag can attach this binding to the root
        // view.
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
