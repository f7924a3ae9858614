package collect;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * Collected wallpapers, kept across restarts. One shared instance, created by the first screen
 * that needs it.
 */
public class WallpaperCollectManager extends BaseCollectManager<StkResBean> {

    public static WallpaperCollectManager instance;

    public WallpaperCollectManager() {
        super("wallpaper_collect", new TypeToken<List<StkResBean>>() {}.getType());
    }

    @Override
    protected String getKey(StkResBean item) {
        return item.getId();
    }
}
