/*
 * Collects greenDAO WHERE conditions for one DAO and writes them out as SQL text plus a matching
 * list of bound values. addCondition validates conditions and stores them in order.
 * appendConditions later emits them joined with AND. combine instead nests several conditions into
 * one parenthesised StringCondition, which can itself be added. Validation rejects a property
 * condition whose Property is not among the DAO's properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

class WhereConditionList<T> {

    private final AbstractDao<T, ?> dao;
    private final String tablePrefix;

    /**
     * Kept in insertion order, which is the order appendConditions writes them in.
     */
    private final List<WhereCondition> conditions;

    WhereConditionList(AbstractDao<T, ?> dao, String tablePrefix) {
        this.dao = dao;
        this.tablePrefix = tablePrefix;
        conditions = new ArrayList<>();
    }

    /**
     * Each condition is checked just before it is stored. If a later extra fails, the ones before
     * it stay stored.
     */
    void addCondition(WhereCondition cond, WhereCondition... condMore) {
        checkCondition(cond);
        conditions.add(cond);
        for (WhereCondition whereCondition : condMore) {
            checkCondition(whereCondition);
            conditions.add(whereCondition);
        }
    }

    void appendCondition(StringBuilder builder, List<Object> values, WhereCondition condition) {
        checkCondition(condition);
        // Uses the field tablePrefix, whereas appendConditions takes its prefix as a parameter.
        condition.appendTo(builder, tablePrefix);
        condition.appendValuesTo(values);
    }

    void appendConditions(StringBuilder builder, final String tablePrefix, List<Object> values) {
        final ListIterator<WhereCondition> iterator = conditions.listIterator();
        while (iterator.hasNext()) {
            // hasPrevious is false only before the first element, so " AND " falls between
            // conditions; an empty list appends nothing.
            if (iterator.hasPrevious()) {
                builder.append(" AND ");
            }
            WhereCondition condition = iterator.next();
            condition.appendTo(builder, tablePrefix);
            condition.appendValuesTo(values);
        }
    }

    void checkCondition(WhereCondition whereCond) {
        // Only property conditions are checked; other kinds pass as they are.
        if (whereCond instanceof WhereCondition.PropertyCondition) {
            WhereCondition.PropertyCondition propCond = (WhereCondition.PropertyCondition) whereCond;
            checkProperty(propCond.property);
        }
    }

    void checkProperty(Property property) {
        // A null dao skips the check entirely.
        if (dao != null) {
            Property[] properties = dao.getProperties();
            boolean found = false;
            for (Property property2 : properties) {
                // Compares by identity, so a separate Property instance with equal fields still
                // fails.
                if (property == property2) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new DaoException("Property '" + property.name + "' is not part of " + dao);
            }
        }
    }

    /**
     * op is inserted verbatim, so it must carry its own spaces. Example: combine(" OR ", a, b, c)
     * gives "(a OR b OR c)", with the values of a, b and c in that order.
     */
    WhereCondition combine(String op, WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        StringBuilder builder = new StringBuilder("(");
        List<Object> combinedValues = new ArrayList<>();
        appendCondition(builder, combinedValues, cond1);
        builder.append(op);
        appendCondition(builder, combinedValues, cond2);
        for (WhereCondition whereCondition : condMore) {
            builder.append(op);
            appendCondition(builder, combinedValues, whereCondition);
        }
        builder.append(')');
        return new WhereCondition.StringCondition(builder.toString(), combinedValues.toArray());
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

}
