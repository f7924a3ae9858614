/*
 * Holds a cartoon's tag strings and image path list as public fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class CartoonExtra extends BaseBean
{
    public List<String> tags;
    public List<String> imageList;
}
