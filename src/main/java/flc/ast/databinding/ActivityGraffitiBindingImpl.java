/*
 * Binds the graffiti screen's layout to twelve views and holds no bound variables. A static map
 * gives each view id a slot from 1 to 12. The public constructor passes that map to
 * ViewDataBinding.mapBindings with 13 slots, the extra one being slot 0 for the root. The private
 * constructor casts the slots into the order the parent constructor expects, then registers on the
 * root and invalidates. mDirtyFlags goes from -1 at creation, to 1 after invalidateAll, to 0 after
 * executeBindings, and hasPendingBindings reports any nonzero value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import mifun.facai.hunxin.R;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    /**
     * -1 means every bit is dirty, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // The order of these puts fixes the slot numbers that the private constructor's casts rely
        // on. Adding a view means adding a slot here and raising the 13 passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.ivUndo, 2);
        viewIdIndexMap.put(R.id.ivRedo, 3);
        viewIdIndexMap.put(R.id.ivSave, 4);
        viewIdIndexMap.put(R.id.flImage, 5);
        viewIdIndexMap.put(R.id.ivCopy, 6);
        viewIdIndexMap.put(R.id.drawingView, 7);
        viewIdIndexMap.put(R.id.rvList, 8);
        viewIdIndexMap.put(R.id.sbSize, 9);
        viewIdIndexMap.put(R.id.ivPen, 10);
        viewIdIndexMap.put(R.id.ivColor, 11);
        viewIdIndexMap.put(R.id.ivEraser, 12);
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
        // Locked with invalidateAll and executeBindings, the other users of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    public ActivityGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    private ActivityGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, Object[] bindings) {
        // Parent order by slot: 7 drawingView, 5 flImage, 1 ivBack, 11 ivColor as TextView, 6
        // ivCopy, 12 ivEraser as TextView, 10 ivPen as TextView, 3 ivRedo, 4 ivSave, 2 ivUndo, 8
        // rvList, 9 sbSize.
        super(bindingComponent, root, 0, ((DrawingView) bindings[7]),
                ((FrameLayout) bindings[5]), ((ImageView) bindings[1]),
                ((TextView) bindings[11]), ((ImageView) bindings[6]),
                ((TextView) bindings[12]), ((TextView) bindings[10]),
                ((ImageView) bindings[3]), ((ImageView) bindings[4]),
                ((ImageView) bindings[2]), ((RecyclerView) bindings[8]),
                ((SeekBar) bindings[9]));
        // The root LinearLayout in slot 0 has its tag cleared, then setRootTag ties this binding
        // to root.
        LinearLayout mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
