/*
 * Fixed-capacity pool that stacks released objects in an array and hands back the most recently
 * released one first. acquire returns null when the pool is empty and release returns false when
 * it is full, so callers create or drop objects themselves.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool<T extends Object> implements Pools.Pool<T> {

    private final Object[] pool;
    private int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxSize];
    }

    /**
     * Compares by identity, not equals, and scans only the filled slots 0..size-1.
     */
    private boolean isInPool(T item) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == item) {
                return true;
            }
        }
        return false;
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T item = (T) pool[lastPooledIndex];
            // Clearing the slot drops the pool's reference, so the handed-out object is held only
            // by the caller.
            pool[lastPooledIndex] = null;
            size--;
            return item;
        }
        return null;
    }

    @Override
    public boolean release(T item) {
        // Releasing the same object twice throws, so one pooled object cannot be handed to two
        // callers.
        if (isInPool(item)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < pool.length) {
            pool[size] = item;
            size++;
            return true;
        }
        return false;
    }

}
