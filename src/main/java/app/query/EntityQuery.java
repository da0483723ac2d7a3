/*
 * Builds and runs a SELECT on the dao's table at call time. where() adds ColumnConditions to a
 * list, and orderBy() appends ORDER BY terms to a buffer. Both kinds of state add up across calls,
 * and build() and buildCount() return this same object. list(), unique() and count() put the SQL
 * together from that state, passing each condition's values as bind arguments.
 */
package app.query;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import co.weldania.core.dao.EntityDao;

/**
 * A select on one table of the chat database: where conditions joined by AND, then ORDER BY.
 * build() and buildCount() return the query itself.
 */
public final class EntityQuery<T> {
    private final EntityDao<T> dao;
    private final List<ColumnCondition> conditions = new ArrayList<>();
    private final StringBuilder order = new StringBuilder();

    public EntityQuery(EntityDao<T> dao) {
        this.dao = dao;
    }

    public EntityQuery<T> where(ColumnCondition condition, ColumnCondition... more) {
        conditions.add(condition);
        for (ColumnCondition c : more) {
            conditions.add(c);
        }
        return this;
    }

    /** ascOrDesc is " ASC" or " DESC", with its leading space. */
    public EntityQuery<T> orderBy(String ascOrDesc, Property... properties) {
        for (Property property : properties) {
            // The first property opens the clause and later ones follow a comma. For example,
            // orderAsc(a) then orderDesc(b) gives " ORDER BY a ASC,b DESC".
            order.append(order.length() == 0 ? " ORDER BY " : ",").append(property.columnName).append(ascOrDesc);
        }
        return this;
    }

    public EntityQuery<T> orderAsc(Property... properties) {
        return orderBy(" ASC", properties);
    }

    public EntityQuery<T> orderDesc(Property... properties) {
        return orderBy(" DESC", properties);
    }

    public EntityQuery<T> build() {
        return this;
    }

    public EntityQuery<T> buildCount() {
        return this;
    }

    private String[] whereClause(StringBuilder sql) {
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            // For conditions a=? and b NOT IN (?,?) this yields " WHERE a=? AND b NOT IN (?,?)".
            // The args are collected in placeholder order, with Booleans as "1" or "0".
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendTo(sql, args);
        }
        return args.toArray(new String[0]);
    }

    public List<T> list() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(dao.tableName);
        String[] args = whereClause(sql);
        sql.append(order);
        return dao.readAll(dao.database().rawQuery(sql.toString(), args));
    }

    public T unique() {
        List<T> list = list();
        // Every matching row is still read. This returns the first row, or null when none match.
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(dao.tableName);
        // The count reuses the same where clause but leaves out the ORDER BY held in order.
        String[] args = whereClause(sql);
        SQLiteDatabase db = dao.database();
        return DatabaseUtils.longForQuery(db, sql.toString(), args);
    }
}
