/*
 * Runs a parameterised SQL delete through a greenDAO DAO, with a separate query instance for each
 * thread. create turns the initial values into strings and builds a Builder around the SQL. It
 * then returns the calling thread's instance from that Builder. Each instance made by
 * Builder.createQuery gets its own clone of the values array, so setParameter on one thread's copy
 * leaves the Builder's values and other threads' copies unchanged.
 */
package unnamed;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * Delete query with resettable parameters; each thread uses its own copy obtained through {@link #forCurrentThread()}.
 *
 * @param <T> Entity type
 */
public class DeleteQuery<T> extends AbstractQuery<T> {
    /**
     * Shared cache that every thread's copy points back to; forCurrentThread asks it for the
     * caller's copy.
     */
    private final Builder<T> builder;

    static <T2> DeleteQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] initialValues) {
        Builder<T2> builder = new Builder<>(dao, sql, AbstractQuery.toStringArray(initialValues));
        return builder.forCurrentThread();
    }

    private DeleteQuery(Builder<T> builder, AbstractDao<T, ?> dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
        this.builder = builder;
    }

    /**
     * Returns the copy of this query that belongs to the calling thread.
     */
    public DeleteQuery<T> forCurrentThread() {
        return builder.reuseForThread(this);
    }

    /**
     * These overrides only narrow the return type to DeleteQuery, so calls can be chained.
     */
    @Override
    public DeleteQuery<T> setParameter(int index, Object parameter) {
        return (DeleteQuery<T>) super.setParameter(index, parameter);
    }

    @Override
    public DeleteQuery<T> setParameter(int index, Date parameter) {
        return (DeleteQuery<T>) super.setParameter(index, parameter);
    }

    @Override
    public DeleteQuery<T> setParameter(int index, Boolean parameter) {
        return (DeleteQuery<T>) super.setParameter(index, parameter);
    }

    /**
     * The method only executes the SQL; it does nothing with entity objects already loaded by the
     * DAO.
     */
    public void executeDeleteWithoutDetachingEntities() {
        checkThread();
        Database db = dao.getDatabase();
        // If this thread already holds the lock, the statement runs directly and joins the outer
        // transaction, whose commit or rollback decides the result.
        if (db.isDbLockedByCurrentThread()) {
            dao.getDatabase().execSQL(sql, parameters);
        } else {
            // Not already locked by this thread: run the delete inside its own transaction
            db.beginTransaction();
            try {
                dao.getDatabase().execSQL(sql, parameters);
                // Marking success before endTransaction commits; if execSQL throws, this is
                // skipped and endTransaction in the finally block rolls the delete back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private static final class Builder<T2> extends ThreadQueryCache<T2, DeleteQuery<T2>> {

        private Builder(AbstractDao<T2, ?> dao, String sql, String[] initialValues) {
            super(dao, sql, initialValues);
        }

        @Override
        protected DeleteQuery<T2> createQuery() {
            return new DeleteQuery<T2>(this, dao, sql, values.clone());
        }
    }
}
