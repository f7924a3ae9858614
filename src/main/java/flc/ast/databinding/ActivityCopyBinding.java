/*
 * Abstract holder that exposes three views of one screen layout as final fields. A subclass looks
 * the views up in the inflated layout and hands them to the constructor. The constructor passes
 * obj, view and i unchanged to ViewDataBinding and then stores the views. Callers reach the back
 * icon, the event1 container and the list through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCopyBinding extends ViewDataBinding {
    /**
     * Declared non-null: the subclass fills it from the matching view slot.
     */
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The event5Layout argument is accepted but not kept in any field, so only three views are
     * exposed.
     */
    public ActivityCopyBinding(Object obj, View view, int i, RelativeLayout event1Layout, RelativeLayout event5Layout, ImageView backIcon, RecyclerView recyclerView) {
        super(obj, view, i);
        this.event1Layout = event1Layout;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
    }
}
