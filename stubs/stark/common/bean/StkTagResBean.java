// Stands in for the app maker's SDK bean of a resource tag (stark.common.bean.StkTagResBean).
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

public class StkTagResBean extends BaseBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
