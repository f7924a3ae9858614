// Stand-in for the app maker's SDK (not served): a bean with a selected flag.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
