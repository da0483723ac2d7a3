package app.query;

import java.util.List;

/**
 * A where condition on one column: the column name followed by an SQL operator whose '?' take the
 * values.
 */
public final class ColumnCondition {
    public final Property property;
    public final String op;
    public final Object[] values;

    public ColumnCondition(Property property, String op, Object... values) {
        this.property = property;
        this.op = op;
        this.values = values;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(property.columnName).append(op);
        for (Object value : values) {
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
    }
}
