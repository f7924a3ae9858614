package collect;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CartoonExtra;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

/**
 * Collected cartoons, kept across restarts. One shared instance, created by the first screen that
 * needs it.
 */
public class CartoonCollectManager extends BaseCollectManager<StkResBeanExtraData<CartoonExtra>> {

    public static CartoonCollectManager instance;

    public CartoonCollectManager() {
        super("cartoon_collect", new TypeToken<List<StkResBeanExtraData<CartoonExtra>>>() {}.getType());
    }

    @Override
    protected String getKey(StkResBeanExtraData<CartoonExtra> item) {
        return item.getId();
    }
}
