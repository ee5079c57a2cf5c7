/*
 * Stand-in for androidx.databinding:databinding-runtime (not served): a list that tells its
 * callbacks when it changes.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Only add(T) and clear() notify, both via onChanged; androidx also notifies on addAll, set and
 * remove, with item-range callbacks.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        changed();
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }

    @SuppressWarnings("unchecked")
    private void changed() {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onChanged(this);
        }
    }
}
