// Stand-in for androidx.databinding's ObservableArrayMap (data-binding runtime, not served): a map
// that tells its map callbacks which key was put or removed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ObservableArrayMap<K, V> extends LinkedHashMap<K, V> implements ObservableMap<K, V> {
  private transient CallbackRegistry<OnMapChangedCallback, ObservableMap<K, V>, Object> mListeners;

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public synchronized void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
    if (mListeners == null) {
      mListeners = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap<K, V>, Object>() {
        @Override
        public void onNotifyCallback(OnMapChangedCallback cb, ObservableMap<K, V> sender, int arg, Object key) {
          cb.onMapChanged(sender, key);
        }
      });
    }
    mListeners.add(listener);
  }

  @Override
  public synchronized void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
    if (mListeners != null) mListeners.remove(listener);
  }

  private void notifyChange(Object key) {
    if (mListeners != null) mListeners.notifyCallbacks(this, 0, key);
  }

  @Override
  public V put(K key, V value) {
    V old = super.put(key, value);
    notifyChange(key);
    return old;
  }

  @Override
  public V remove(Object key) {
    boolean had = containsKey(key);
    V old = super.remove(key);
    if (had) notifyChange(key);
    return old;
  }

  /**
   * Sends one change per removed key here; the library's map sends a single change with a null
   * key.
   */
  @Override
  public void clear() {
    for (K key : new ArrayList<>(keySet())) remove(key);
  }
}
