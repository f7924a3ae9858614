// Stand-in for the app maker's SDK (not served): copies app-private files to public storage.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                new File(path).getName());
        boolean copied = FileUtils.copy(new File(path), dest);
        if (copied) MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return copied;
    }
}
