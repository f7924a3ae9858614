/*
 * Concrete binding for fragment_graffiti. Five views are found by id under a LinearLayout root and
 * handed to FragmentGraffitiBinding. No variables are bound, so its only state is a dirty flag.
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

public class FragmentGraffitiBindingImpl extends FragmentGraffitiBinding {

    /**
     * -1 keeps bindings pending until executeBindings resets the flag to 0.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // ivFreeCreate is slot 1, ivCanvasCopy slot 2, tvAll slot 3, rvList slot 4 and event5 slot
        // 5.
        viewIdIndexMap.put(R.id.ivFreeCreate, 1);
        viewIdIndexMap.put(R.id.ivCanvasCopy, 2);
        viewIdIndexMap.put(R.id.tvAll, 3);
        viewIdIndexMap.put(R.id.rvList, 4);
        viewIdIndexMap.put(R.id.event5, 5);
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
        // Reports any variable as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private FragmentGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 5 (event5) goes first as eventLayout, then slot 2 as canvasCopyImage, slot 1 as
        // freeCreateImage, slot 4 as listView and slot 3 as allText.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[5]),
                ((ImageView) bindings[2]),
                ((ImageView) bindings[1]),
                ((RecyclerView) bindings[4]),
                ((TextView) bindings[3]));
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout tag the mapper matched, so that setRootTag can record this binding on
        // the root.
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
