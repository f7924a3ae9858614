/*
 * Holds the two text views of the Mine tab's layout as fields, so code reaches them without
 * lookups. A subclass finds the views and passes them to this constructor, which only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMyCartoon;
    @NonNull
    public final TextView tvMyWallpaper;

    public FragmentMineBinding(Object obj, View view, int i, TextView tvMyCartoon, TextView tvMyWallpaper) {
        super(obj, view, i);
        this.tvMyCartoon = tvMyCartoon;
        this.tvMyWallpaper = tvMyWallpaper;
    }
}
