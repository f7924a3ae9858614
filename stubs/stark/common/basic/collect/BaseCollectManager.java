// Stand-in for the app maker's SDK (not served): a collected-items list kept in SharedPreferences.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Items are stored as Gson JSON under the given name, so a new manager reads them back. */
public abstract class BaseCollectManager<T> {
    public interface IListener<T> {
        void onAddCollect(T t);

        void onDelCollect(T t);
    }

    private static final String KEY = "list";
    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();
    private final List<T> mList = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();

    protected BaseCollectManager(String name, Type listType) {
        mSp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        List<T> saved = mGson.fromJson(mSp.getString(KEY, "[]"), listType);
        if (saved != null) mList.addAll(saved);
    }

    /** Identity of an item (e.g. its id). */
    protected abstract String getKey(T item);

    public void add(T item) {
        if (isCollect(item)) return;
        mList.add(item);
        save();
        for (IListener<T> l : new ArrayList<>(mListeners)) l.onAddCollect(item);
    }

    /** Listeners hear the stored element, so lists holding it can remove it. */
    public void del(T item) {
        T stored = find(item);
        if (stored == null) return;
        mList.remove(stored);
        save();
        for (IListener<T> l : new ArrayList<>(mListeners)) l.onDelCollect(stored);
    }

    public boolean isCollect(T item) {
        return find(item) != null;
    }

    public List<T> getCollectList() {
        return new ArrayList<>(mList);
    }

    public void addListener(IListener<T> listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private T find(T item) {
        String key = getKey(item);
        for (T t : mList) {
            if (Objects.equals(key, getKey(t))) return t;
        }
        return null;
    }

    private void save() {
        mSp.edit().putString(KEY, mGson.toJson(mList)).apply();
    }
}
