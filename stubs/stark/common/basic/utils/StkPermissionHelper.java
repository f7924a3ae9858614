// Stand-in for the app maker's SDK (not served): runtime permission requests through blankj PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.listener.MultiItemClickListener;

public class StkPermissionHelper {
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private static AlertDialog sRationaleDialog;
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    /** "stark.permission.ACCESS_IMAGE_VIDEO": the gallery permissions of the running Android version. */
    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add("android.permission.READ_MEDIA_IMAGES");
                list.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions)
                .rationale((activity, shouldRequest) -> {
                    // Explains why before asking again; cancel gives up (the request is denied).
                    sRationaleDialog = new AlertDialog.Builder(activity).setMessage(mDesc).setCancelable(false)
                            .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.again(false))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    sRationaleDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setOnClickListener(new MultiItemClickListener(activity, shouldRequest));
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (mCallback != null) mCallback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        if (mCallback != null) mCallback.onDenied();
                    }
                })
                .request();
    }

    /** The explanation dialog's go-on button: close it and ask for the permissions again. */
    public static void requestAgain(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, View view) {
        if (sRationaleDialog != null) {
            sRationaleDialog.dismiss();
            sRationaleDialog = null;
        }
        shouldRequest.again(true);
    }
}
