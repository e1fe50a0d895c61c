/*
 * Keeps one query object per thread for a fixed SQL string and default parameter values, creating
 * each through the subclass's createQuery and holding it weakly under the thread id.
 * forCurrentThread hands back the cached query with its parameters reset, or builds and stores a
 * new one after pruning collected entries; all map access locks the map itself.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

abstract class ThreadQueryCache<T, Q extends AbstractQuery<T>> {
    protected abstract Q createQuery();

    // one query per thread, held weakly
    final Map<Long, WeakReference<Q>> instancesByThread;
    final org.greenrobot.greendao.AbstractDao<T, ?> dao;
    final String sql;
    final String[] values;

    ThreadQueryCache(org.greenrobot.greendao.AbstractDao<T, ?> dao, String sql, String[] values) {
        this.dao = dao;
        this.sql = sql;
        this.values = values;
        instancesByThread = new HashMap<>();
    }

    Q forCurrentThread() {
        long threadId = Thread.currentThread().getId();
        synchronized (instancesByThread) {
            WeakReference<Q> queryRef = instancesByThread.get(threadId);
            // A cleared reference counts as missing, so a collected query is rebuilt.
            Q query = queryRef != null ? queryRef.get() : null;
            if (query == null) {
                removeClearedReferences();
                query = createQuery();
                instancesByThread.put(threadId, new WeakReference<>(query));
            }
            else {
                // Resets parameters left by earlier use; only values.length entries are copied.
                System.arraycopy(values, 0, query.parameters, 0, values.length);
            }
            return query;
        }
    }

    /**
     * Callers on another thread never share the owner's query; they get their own.
     */
    Q reuseForThread(Q query) {
        if (Thread.currentThread() == query.ownerThread) {
            System.arraycopy(values, 0, query.parameters, 0, values.length);
            return query;
        }
        else {
            return forCurrentThread();
        }
    }

    void removeClearedReferences() {
        synchronized (instancesByThread) {
            Iterator<Map.Entry<Long, WeakReference<Q>>> iterator = instancesByThread.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, WeakReference<Q>> entry = iterator.next();
                if (entry.getValue().get() == null) {
                    iterator.remove();
                }
            }
        }
    }
}
