/*
 * Holds the rounded image and the date text of one graffiti list row. The class is abstract, so a
 * subclass finds these views and passes them to the constructor, which only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemGraffitiFBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvDate;

    public ItemGraffitiFBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDate = tvDate;
    }
}
