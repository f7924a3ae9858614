/*
 * Abstract holder for the cartoon fragment's layout that keeps a top bar, a tab strip, a title
 * text and a ViewPager2 as final fields. A subclass locates the views and passes them in. The
 * constructor forwards obj, view and i to ViewDataBinding, then stores every view it receives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.StkTextView;

public abstract class FragmentCartoonBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StkTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Unlike most of these holders, this one keeps all four view arguments, in parameter order.
     */
    public FragmentCartoonBinding(Object obj, View view, int i, RelativeLayout topLayout, TabLayout tabLayout, StkTextView titleText, ViewPager2 viewPager) {
        super(obj, view, i);
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
