/*
 * Holds the wallpaper tab's tab strip, its page pager and the RelativeLayout kept as eventLayout.
 * A subclass looks these views up and passes them in the order eventLayout, tabLayout, viewPager,
 * which differs from the field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RelativeLayout eventLayout;

    public FragmentWallpaperBinding(Object obj, View view, int i, RelativeLayout eventLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.eventLayout = eventLayout;
    }
}
