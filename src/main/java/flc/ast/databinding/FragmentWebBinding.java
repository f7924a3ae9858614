/*
 * Holds the list that shows a cartoon's images on the web screen. Its one field is set by the
 * constructor from the view the subclass looks up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWebBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
