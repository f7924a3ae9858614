/*
 * Holds the graffiti screen's views as final fields, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final FrameLayout canvasLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * ivColor, ivEraser and ivPen are TextViews despite their prefix. ivBack, ivImage, ivRedo,
     * ivSave and ivUndo are ImageViews.
     */
    @NonNull
    public final TextView ivColor;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView ivEraser;
    @NonNull
    public final TextView ivPen;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final SeekBar sbSize;

    /**
     * Arguments are positional, and several are renamed on the way in: flImage becomes
     * canvasLayout, ivCopy becomes ivImage and rvList becomes rvColor. Callers must pass views in
     * exactly this parameter order.
     */
    public ActivityGraffitiBinding(Object obj, View view, int i, DrawingView drawingView, FrameLayout flImage, ImageView ivBack, TextView ivColor, ImageView ivCopy, TextView ivEraser, TextView ivPen, ImageView ivRedo, ImageView ivSave, ImageView ivUndo, RecyclerView rvList, SeekBar sbSize) {
        // obj, view and i go to ViewDataBinding unchanged, where i is the count of observed local
        // fields.
        super(obj, view, i);
        this.drawingView = drawingView;
        this.canvasLayout = flImage;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivImage = ivCopy;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.rvColor = rvList;
        this.sbSize = sbSize;
    }
}
