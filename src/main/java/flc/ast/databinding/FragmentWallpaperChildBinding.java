/*
 * Holds one wallpaper page's pull-to-refresh container and its list, both set once by the
 * constructor. A subclass finds the two views in the inflated layout and passes them in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperChildBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWallpaperChildBinding(Object obj, View view, int i, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
