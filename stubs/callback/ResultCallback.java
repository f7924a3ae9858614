// Stands in for the app maker's SDK callback of resource requests (callback.ResultCallback).
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T obj);
}
