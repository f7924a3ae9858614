/*
 * Abstract holder for the drawing-book list screen that keeps six views as final fields: back and
 * edit icons, a function bar, the list, and delete and download texts. A subclass looks the views
 * up and passes them in the constructor's parameter order. The constructor forwards obj, view and
 * i to ViewDataBinding first, then assigns the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyDrawingBookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView editIcon;
    /**
     * Held as a LinearLayout, the bar that contains the delete and download texts in this layout.
     */
    @NonNull
    public final LinearLayout funLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Comes from a separate parameter from downloadText, so a subclass must pass the two texts in
     * the declared order: delete, then download.
     */
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView downloadText;

    /**
     * The relativeLayout argument is not stored. The other six views are kept.
     */
    public ActivityMyDrawingBookBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView backIcon, ImageView editIcon, LinearLayout funLayout, RecyclerView recyclerView, TextView deleteText, TextView downloadText) {
        super(obj, view, i);
        this.backIcon = backIcon;
        this.editIcon = editIcon;
        this.funLayout = funLayout;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.downloadText = downloadText;
    }
}
