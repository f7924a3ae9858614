/*
 * Abstract holder for the web screen that keeps the event1 container, the back and collect icons
 * and the title text as final fields. A subclass looks the views up and passes them with a
 * fragment container. The constructor hands obj, view and i to ViewDataBinding and then stores the
 * four views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final ImageView backIcon;
    /**
     * Supplied from the subclass's ivCollect slot.
     */
    @NonNull
    public final ImageView collectIcon;
    /**
     * Filled from a title view whose id belongs to the stark common library's resources.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The flFragment argument is accepted but not stored. Only event1Layout, backIcon, collectIcon
     * and titleText are exposed.
     */
    public ActivityWebBinding(Object obj, View view, int i, RelativeLayout event1Layout, FrameLayout flFragment, ImageView backIcon, ImageView collectIcon, TextView titleText) {
        super(obj, view, i);
        this.event1Layout = event1Layout;
        this.backIcon = backIcon;
        this.collectIcon = collectIcon;
        this.titleText = titleText;
    }
}
