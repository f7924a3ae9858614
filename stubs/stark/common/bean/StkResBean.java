// Stands in for the app maker's SDK bean of one resource, a cartoon or a wallpaper (stark.common.bean.StkResBean).
package stark.common.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

public class StkResBean extends BaseBean {
    private String id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private List<String> tagNameList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
