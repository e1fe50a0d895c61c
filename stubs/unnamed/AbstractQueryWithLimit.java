// Stand-in for greenDAO's AbstractQueryWithLimit (package-private in the served greenDAO, so it stands
// here under its own name in package unnamed): a query that also knows the positions of its limit
// and offset parameters (-1 for none).
package unnamed;

import org.greenrobot.greendao.AbstractDao;

abstract class AbstractQueryWithLimit<T> extends AbstractQuery<T> {
    /**
     * Unlike greenDAO's class, no setLimit or setOffset here uses these positions.
     */
    protected final int limitPosition;
    protected final int offsetPosition;

    protected AbstractQueryWithLimit(AbstractDao<T, ?> dao, String sql, String[] initialValues, int limitPosition, int offsetPosition) {
        super(dao, sql, initialValues);
        this.limitPosition = limitPosition;
        this.offsetPosition = offsetPosition;
    }
}
