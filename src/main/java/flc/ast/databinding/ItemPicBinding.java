package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPicBinding extends ViewDataBinding {
    /**
     * Base for the single-image item. The Impl passes ivImage from binding slot 1.
     */
    public ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
