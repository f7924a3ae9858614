/*
 * Wraps one int color together with the selection flag inherited from SelBean, and makes equality
 * and hashing depend on both.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class ColorBean extends SelBean {

    private int color;

    public ColorBean(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorBean colorBean = (ColorBean) o;
        // A selected and an unselected bean of the same color compare unequal. hashCode uses the
        // same two fields, so equal beans always hash alike.
        return isSelected == colorBean.isSelected && Objects.equals(color, colorBean.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, isSelected);
    }
}
