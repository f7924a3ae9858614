/*
 * Holds the home screen's tab container and its five tab labels as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvCartoon;
    @NonNull
    public final TextView tvGraffiti;
    @NonNull
    public final TextView tvWallpaper;
    @NonNull
    public final TextView tvMine;

    /**
     * The TextView parameters come in alphabetical order of tab name, unlike the fields. So
     * tvCartoon is the first TextView argument and tvWallpaper the last, and
     * ActivityHomeBindingImpl passes its views in that order.
     */
    public ActivityHomeBinding(Object obj, View view, int i, FrameLayout flContainer, TextView tvCartoon, TextView tvGraffiti, TextView tvHome, TextView tvMine, TextView tvWallpaper) {
        super(obj, view, i);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvCartoon = tvCartoon;
        this.tvGraffiti = tvGraffiti;
        this.tvWallpaper = tvWallpaper;
        this.tvMine = tvMine;
    }
}
