/*
 * Holds the settings of one greenDAO table join: the joined table name, the source and destination
 * properties, the destination DAO and the table prefix, plus a WhereConditionList built from that
 * DAO and prefix. where and whereOr add conditions to that list and return this for chaining. and
 * and or only build combined conditions through the same list without adding them.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class TableJoin<SRC, DST> {
    final WhereConditionList<DST> whereBuilder;
    final String tableName;
    final Property sourceProperty;
    final AbstractDao<DST, ?> dao;
    final Property destinationProperty;
    final String tablePrefix;

    public TableJoin(String tableName, Property sourceProperty, AbstractDao<DST, ?> dao, Property destinationProperty, String tablePrefix) {
        this.tableName = tableName;
        this.sourceProperty = sourceProperty;
        this.dao = dao;
        this.destinationProperty = destinationProperty;
        this.tablePrefix = tablePrefix;
        this.whereBuilder = new WhereConditionList<>(dao, tablePrefix);
    }

    /**
     * Takes at least two conditions; otherCond may be empty.
     */
    public WhereCondition and(WhereCondition cond1, WhereCondition cond2, WhereCondition... otherCond) {
        return this.whereBuilder.combine(" AND ", cond1, cond2, otherCond);
    }

    public String getTablePrefix() {
        return this.tablePrefix;
    }

    public WhereCondition or(WhereCondition cond1, WhereCondition cond2, WhereCondition... otherCond) {
        return this.whereBuilder.combine(" OR ", cond1, cond2, otherCond);
    }

    public TableJoin<SRC, DST> where(WhereCondition cond, WhereCondition... condMore) {
        this.whereBuilder.addCondition(cond, condMore);
        return this;
    }

    public TableJoin<SRC, DST> whereOr(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        // The conditions are first merged into a single OR condition, which is then added to the
        // list as one entry.
        this.whereBuilder.addCondition(or(cond1, cond2, condMore));
        return this;
    }
}
