/*
 * Holds the graffiti tab's two entry images, its all-items label, its list and its event area as
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView freeCreateImage;
    @NonNull
    public final ImageView canvasCopyImage;
    @NonNull
    public final TextView allText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RelativeLayout eventLayout;

    /**
     * The positional order is eventLayout, canvasCopyImage, freeCreateImage, listView, allText,
     * which differs from the field order. Callers must pass views exactly this way.
     */
    public FragmentGraffitiBinding(Object obj, View view, int i, RelativeLayout eventLayout, ImageView canvasCopyImage, ImageView freeCreateImage, RecyclerView listView, TextView allText) {
        super(obj, view, i);
        this.freeCreateImage = freeCreateImage;
        this.canvasCopyImage = canvasCopyImage;
        this.allText = allText;
        this.listView = listView;
        this.eventLayout = eventLayout;
    }
}
