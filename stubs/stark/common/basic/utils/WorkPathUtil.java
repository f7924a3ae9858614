// Stand-in for the app maker's SDK (not served): paths of the app's saved work.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {
    /** A new PNG path in the app folder's work/img, where the drawing lists look. */
    public static String generatePngFilePath() {
        return PathUtils.getInternalAppDataPath() + "/work/img/" + System.currentTimeMillis() + ".png";
    }
}
