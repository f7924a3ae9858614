/*
 * Abstract holder for the wallpaper preview screen that keeps the back icon, the main image and
 * the set-wallpaper view as final fields. A subclass finds the views and passes them to the
 * constructor, which forwards obj, view and i to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView setWallpaperView;

    /**
     * The foreground argument is received but kept in no field, so only three views are reachable.
     */
    public ActivityWallpaperPreviewBinding(Object obj, View view, int i, ImageView backIcon, ImageView foreground, ImageView imageView, ImageView setWallpaperView) {
        super(obj, view, i);
        this.backIcon = backIcon;
        this.imageView = imageView;
        this.setWallpaperView = setWallpaperView;
    }
}
