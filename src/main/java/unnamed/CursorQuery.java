/*
 * greenDAO query that runs raw SQL and returns a Cursor, with one instance per thread. create puts
 * the SQL, the parameters as strings, the limit and the offset into a QueryCreator, and
 * forCurrentThread then asks that creator for the calling thread's instance. createQuery builds
 * each instance with its own copy of the parameters. The setParameter overrides only narrow the
 * return type so that chained calls stay on CursorQuery. query runs the SQL after a thread check.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;

/*
查询
 */
public class CursorQuery<T> extends AbstractQueryWithLimit<T> {
    /**
     * Shared by every instance made from the same create call; forCurrentThread hands this
     * instance back to it.
     */
    private final QueryCreator<T> creator;

    /**
     * Initial values are turned into strings once; the returned instance comes from the creator,
     * not from a direct constructor call.
     */
    static <T2> CursorQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] initialValues, int limit, int offset) {
        return new QueryCreator<T2>(dao, sql, AbstractQuery.toStringArray(initialValues), limit, offset).forCurrentThread();
    }

    public static <T2> CursorQuery<T2> internalCreate(AbstractDao<T2, ?> dao, final String sql, final Object[] initialValues) {
        // Passes -1 for both limit and offset.
        return create(dao, sql, initialValues, -1, -1);
    }

    private CursorQuery(final QueryCreator<T> creator, final AbstractDao<T, ?> dao, final String sql, final String[] initialValues, final int limit, final int offset) {
        super(dao, sql, initialValues, limit, offset);
        this.creator = creator;
    }

    @Override
    public CursorQuery<T> setParameter(final int index, final Object parameter) {
        return (CursorQuery<T>)super.setParameter(index, parameter);
    }

    @Override
    public CursorQuery<T> setParameter(final int index, final Date parameter) {
        return (CursorQuery<T>)super.setParameter(index, parameter);
    }

    @Override
    public CursorQuery<T> setParameter(final int index, final Boolean parameter) {
        return (CursorQuery<T>)super.setParameter(index, parameter);
    }

    public CursorQuery forCurrentThread() {
        return this.creator.reuseForThread(this);
    }

    /**
     * Sends sql and the current parameters straight to rawQuery; the caller owns the returned
     * Cursor and must close it.
     */
    public Cursor query() {
        // checkThread guards against use from a thread other than the one this instance belongs
        // to. Other threads go through forCurrentThread to get their own instance.
        this.checkThread();
        return this.dao.getDatabase().rawQuery(this.sql, this.parameters);
    }

    private static final class QueryCreator<T2> extends ThreadQueryCache<T2, CursorQuery<T2>> {
        /**
         * Kept on the creator so that every per-thread instance gets the same limit and offset.
         */
        private final int limit;
        private final int offset;

        QueryCreator(final AbstractDao<T2, ?> dao, final String sql, final String[] initialValues, final int limit, final int offset) {
            super(dao, sql, initialValues);
            this.limit = limit;
            this.offset = offset;
        }

        @Override
        protected CursorQuery<T2> createQuery() {
            // clone gives each instance its own array, so parameter changes on one cannot alter
            // the creator's values or other instances.
            return new CursorQuery<T2>(this, this.dao, this.sql, this.values.clone(), this.limit, this.offset);
        }
    }
}
