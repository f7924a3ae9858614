// Stand-in for the app maker's download library (not served): downloads a URL with HttpURLConnection.
package com.stark.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads on a background thread into public Pictures (saveToPublic) or the private files folder; callbacks run on the main thread. */
public class Downloader {
    public interface ICallback {
        void onStart(int totalSize);

        void onProgress(long loadedSize, long totalSize, int progress);

        void onComplete(@NonNull Uri fileUri);

        void onFail(FailCause cause);
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mUrl;
    private String mFileName;
    private boolean mPublic;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean toPublic) {
        mPublic = toPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        new Thread(() -> download(callback), "Downloader").start();
    }

    private void download(ICallback callback) {
        HttpURLConnection conn = null;
        File file = null;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            int total = conn.getContentLength();
            mMain.post(() -> callback.onStart(total));
            String name = mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment();
            File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : mContext.getFilesDir();
            dir.mkdirs();
            file = new File(dir, name != null ? name : String.valueOf(System.currentTimeMillis()));
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long loaded = 0;
                int last = -1;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    loaded += n;
                    int progress = total > 0 ? (int) (loaded * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        long done = loaded;
                        mMain.post(() -> callback.onProgress(done, total, progress));
                    }
                }
            }
            if (mPublic) MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);
            Uri uri = Uri.fromFile(file);
            mMain.post(() -> callback.onComplete(uri));
        } catch (Exception e) {
            if (file != null) file.delete();
            FailCause cause = new FailCause(mUrl, e);
            mMain.post(() -> callback.onFail(cause));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
