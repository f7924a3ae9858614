/*
 * Holds final references to the five views of a home list item: an image, a StkTextView and three
 * TextViews. A subclass maps the layout and passes the views in, so each reference stays fixed for
 * the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemHome1Binding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final StkTextView tvHot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;

    /**
     * Gives ViewDataBinding the component, root and local field count before storing the views.
     */
    public ItemHome1Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, TextView tvDesc, StkTextView tvHot, TextView tvName, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }
}
