/*
 * Cache of CloseableReference values keyed by K, supporting insert, lookup by key, and
 * key-predicate checks and removal.
 */
package unnamed;

import com.facebook.common.internal.Predicate;
import com.facebook.common.references.CloseableReference;

public interface ReferenceCache<K, V> {
  CloseableReference<V> cache(K key, CloseableReference<V> valueRef);
  boolean contains(final Predicate<K> predicate);
  CloseableReference<V> get(K key);

  int removeAll(final Predicate<K> predicate);
}
