// Stand-in for the app maker's download library (not served): why a download failed.
package com.stark.downloader;

public class FailCause {
    private final String mUrl;
    private final Exception mError;

    FailCause(String url, Exception error) {
        mUrl = url;
        mError = error;
    }

    @Override
    public String toString() {
        return "Download of " + mUrl + " failed: " + mError;
    }
}
