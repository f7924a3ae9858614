// Stand-in for the app maker's SDK (not served): base of the app's data beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
