package app.query;

/**
 * A column of a chat database table, the base of the where conditions.
 */
public final class Property {
    public final String columnName;

    public Property(String columnName) {
        this.columnName = columnName;
    }

    public ColumnCondition eq(Object value) {
        return new ColumnCondition(this, "=?", value);
    }

    /** The column's value is none of the given ones. */
    public ColumnCondition notIn(Object... values) {
        StringBuilder op = new StringBuilder(" NOT IN (");
        for (int i = 0; i < values.length; i++) {
            op.append(i == 0 ? "?" : ",?");
        }
        return new ColumnCondition(this, op.append(')').toString(), values);
    }
}
