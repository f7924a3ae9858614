/*
 * Holds the wallpaper screen's views for data binding: two image views (back icon and image) and
 * three text views (collect, download, preview). Each is a final field marked non-null and set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView collectView;
    @NonNull
    public final TextView downloadView;
    @NonNull
    public final TextView previewView;

    /**
     * obj, view and i go unchanged to ViewDataBinding, and the five views are stored as passed, in
     * the parameter order shown.
     */
    public ActivityWallpaperBinding(Object obj, View view, int i, ImageView backIcon, ImageView imageView, TextView collectView, TextView downloadView, TextView previewView) {
        super(obj, view, i);
        this.backIcon = backIcon;
        this.imageView = imageView;
        this.collectView = collectView;
        this.downloadView = downloadView;
        this.previewView = previewView;
    }
}
