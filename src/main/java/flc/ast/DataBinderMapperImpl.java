/*
 * Maps layout resource ids to binding classes for the app's 21 layouts, and maps layout tags back
 * to ids. Three tables share one index: NAMES[i], IDS[i] and case i of create all describe the
 * same layout. getDataBinder finds i by id, checks the root view's tag against NAMES[i], then
 * builds the binding through create(i). getLayoutId walks the same NAMES to turn a tag into
 * IDS[i].
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import mifun.facai.hunxin.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are tag base names. The tag a root view must carry is "layout/" + name + "_0".
     */
    private static final String[] NAMES = {"activity_copy", "activity_graffiti", "activity_home", "activity_my_cartoon",
            "activity_my_drawing_book", "activity_my_wallpaper", "activity_search", "activity_wallpaper",
            "activity_wallpaper_preview", "activity_web", "fragment_cartoon", "fragment_cartoon_child", "fragment_graffiti",
            "fragment_home_child", "fragment_mine", "fragment_wallpaper", "fragment_wallpaper_child", "fragment_web",
            "item_graffiti_f", "item_home1", "item_pic"};
    /**
     * Must keep the same order and length as NAMES. For example, index 2 is activity_home in both
     * arrays.
     */
    private static final int[] IDS = {R.layout.activity_copy, R.layout.activity_graffiti, R.layout.activity_home,
            R.layout.activity_my_cartoon, R.layout.activity_my_drawing_book, R.layout.activity_my_wallpaper,
            R.layout.activity_search, R.layout.activity_wallpaper, R.layout.activity_wallpaper_preview, R.layout.activity_web,
            R.layout.fragment_cartoon, R.layout.fragment_cartoon_child, R.layout.fragment_graffiti, R.layout.fragment_home_child,
            R.layout.fragment_mine, R.layout.fragment_wallpaper, R.layout.fragment_wallpaper_child, R.layout.fragment_web,
            R.layout.item_graffiti_f, R.layout.item_home1, R.layout.item_pic};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Linear scan over the 21 ids. An id not in IDS falls through to the null return.
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] != layoutId) continue;
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            // For layoutId R.layout.activity_home, i is 2, and the only accepted tag is
            // "layout/activity_home_0". Any other tag throws instead of building a binding class
            // for the wrong layout.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            return create(i, component, view);
        }
        // Null means this mapper has no binding for the layout id.
        return null;
    }

    private static ViewDataBinding create(int i, DataBindingComponent c, View v) {
        // Indexes 0 to 19 each have their own case. Any other index reaches default, and with the
        // current tables that is only 20 (item_pic). A new layout therefore needs its own case
        // ahead of default.
        switch (i) {
            case 0: return new ActivityCopyBindingImpl(c, v);
            case 1: return new ActivityGraffitiBindingImpl(c, v);
            case 2: return new ActivityHomeBindingImpl(c, v);
            case 3: return new ActivityMyCartoonBindingImpl(c, v);
            case 4: return new ActivityMyDrawingBookBindingImpl(c, v);
            case 5: return new ActivityMyWallpaperBindingImpl(c, v);
            case 6: return new ActivitySearchBindingImpl(c, v);
            case 7: return new ActivityWallpaperBindingImpl(c, v);
            case 8: return new ActivityWallpaperPreviewBindingImpl(c, v);
            case 9: return new ActivityWebBindingImpl(c, v);
            case 10: return new FragmentCartoonBindingImpl(c, v);
            case 11: return new FragmentCartoonChildBindingImpl(c, v);
            case 12: return new FragmentGraffitiBindingImpl(c, v);
            case 13: return new FragmentHomeChildBindingImpl(c, v);
            case 14: return new FragmentMineBindingImpl(c, v);
            case 15: return new FragmentWallpaperBindingImpl(c, v);
            case 16: return new FragmentWallpaperChildBindingImpl(c, v);
            case 17: return new FragmentWebBindingImpl(c, v);
            case 18: return new ItemGraffitiFBindingImpl(c, v);
            case 19: return new ItemHome1BindingImpl(c, v);
            default: return new ItemPicBindingImpl(c, v);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Views with several roots are never bound here, whatever the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the getDataBinder lookup. "layout/activity_search_0" matches NAMES[6] and
        // returns IDS[6], which is R.layout.activity_search. An unknown or null tag yields 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return IDS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable ids are mapped, so every id gives null.
        return null;
    }
}
