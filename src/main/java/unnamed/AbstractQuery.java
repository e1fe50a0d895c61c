/*
 * Keeps a SQL string, its DAO and an array of string bind values that only the thread which built
 * the query may change. Each setParameter overload stores a string or null at an index after
 * checkThread passes. The Date and Boolean overloads first map their argument to a number, then
 * reuse the Object overload.
 */
package unnamed;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.InternalQueryDaoAccess;

abstract class AbstractQuery<T> {
    protected final String sql;

    protected final AbstractDao<T, ?> dao;

    protected final Thread ownerThread;

    protected final InternalQueryDaoAccess<T> statementHelper;

    protected final String[] parameters;

    protected AbstractQuery(AbstractDao<T, ?> dao, String sql, String[] initialValues) {
        this.dao = dao;
        statementHelper = new InternalQueryDaoAccess<>(dao);
        this.sql = sql;
        // Stored as given, not copied, so parameter writes land in the caller's array.
        parameters = initialValues;
        ownerThread = Thread.currentThread();
    }

    protected static String[] toStringArray(Object[] parameterValues) {
        final int length = parameterValues.length;

        final String[] values = new String[length];

        for (int i = 0; i < length; i++) {

            // Null elements stay null rather than becoming the text "null".
            if (parameterValues[i] != null) {
                values[i] = parameterValues[i].toString();
            } else {
                values[i] = null;
            }
        }
        return values;
    }

    protected void checkThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }

    public AbstractQuery<T> setParameter(int index, Object parameter) {
        checkThread();

        if (parameter != null) {
            parameters[index] = parameter.toString();
        } else {
            parameters[index] = null;
        }
        return this;
    }

    public AbstractQuery<T> setParameter(int index, Date parameter) {
        // Dates become epoch milliseconds, e.g. a getTime() of 1500 is stored as "1500".
        return setParameter(index, parameter != null ? parameter.getTime() : null);
    }

    public AbstractQuery<T> setParameter(int index, Boolean parameter) {
        // True is stored as "1", false as "0", and null stays null.
        return setParameter(index, parameter != null ? (parameter ? 1 : 0) : null);
    }
}
