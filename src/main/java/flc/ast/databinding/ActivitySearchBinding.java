/*
 * Holds the search screen's back button, keyword field, search button and result list as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The positional order is keywordEdit, backIcon, recyclerView, searchText, which differs from
     * the field order. Callers must pass views in that order.
     */
    public ActivitySearchBinding(Object obj, View view, int i, EditText keywordEdit, ImageView backIcon, RecyclerView recyclerView, TextView searchText) {
        super(obj, view, i);
        this.backIcon = backIcon;
        this.keywordEdit = keywordEdit;
        this.searchText = searchText;
        this.recyclerView = recyclerView;
    }
}
