/*
 * Holds the home child screen's two lists as final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    /**
     * firstList is taken before secondList, in the same order as the fields.
     */
    public FragmentHomeChildBinding(Object obj, View view, int i, RecyclerView firstList, RecyclerView secondList) {
        super(obj, view, i);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
