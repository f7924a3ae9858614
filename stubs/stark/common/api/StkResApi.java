// Stands in for the app maker's SDK resource API client (stark.common.api.StkResApi): real HTTP to the host in System property res.base.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    /** b: the app always passes false (likely a use-cache flag); ignored here. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean b, ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    /** Like getTagResourceList, with each resource's extraData parsed as extraClass. */
    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params, boolean b,
                                                           Class<T> extraClass, ResultCallback<List<StkResBeanExtraData<T>>> callback) {
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType();
        request(owner, url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }

    /** GETs url (scheme+host replaced by res.base) off the main thread; answers on it unless owner is destroyed. */
    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type, ResultCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T data = null;
            String msg;
            try {
                String base = System.getProperty("res.base");
                StringBuilder sb = new StringBuilder(base == null ? url : url.replaceFirst("^\\w+://[^/]+", base));
                char sep = '?';
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                try {
                    if (conn.getResponseCode() != 200) throw new Exception("HTTP " + conn.getResponseCode());
                    JsonObject body = JsonParser.parseReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
                    msg = body.get("msg").getAsString();
                    if (body.get("code").getAsInt() != 0) throw new Exception(msg);
                    data = new Gson().fromJson(body.get("data"), type);
                    if (data == null) throw new Exception("no data");
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = "request failed: " + e.getMessage();
            }
            final boolean ok = data != null;
            final String m = msg;
            final T d = data;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) callback.onResult(ok, m, d);
            });
        }).start();
    }
}
