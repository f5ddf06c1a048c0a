package com.gallavio.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a Table query selects: value conditions on columns, each joined to the previous ones
 * with AND (or OR when setValueFilter's and is false). With no condition every row matches.
 */
public class QueryFilter {
    public static final int EQUAL = 0;
    public static final int NOT_EQUAL = 1;
    public static final int GREATER = 2;
    public static final int GREATER_EQUAL = 3;
    public static final int LESS = 4;
    public static final int LESS_EQUAL = 5;
    public static final int LIKE = 6;

    /**
     * The operator constants index this array, so the two must stay in the same order.
     */
    private static final String[] OPERATORS = {"=", "<>", ">", ">=", "<", "<=", "LIKE"};

    private final Table table;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<String>();

    QueryFilter(Table table) {
        this.table = table;
    }

    /** Adds the condition "column op value"; op is one of the constants above. */
    public void setValueFilter(int colIdx, boolean and, int op, Object value) {
        if (op < 0 || op >= OPERATORS.length) {
            throw new IllegalArgumentException("Unknown operator " + op);
        }
        // The "and" flag of the first condition is ignored. Conditions are joined without
        // parentheses, so SQL's AND binds tighter than OR, e.g. "a OR b AND c".
        if (where.length() > 0) {
            where.append(and ? " AND " : " OR ");
        }
        String column = table.getColumnName(colIdx);
        // "= NULL" never matches in SQL, so null becomes IS NULL, or IS NOT NULL for NOT_EQUAL.
        // Every other operator with null becomes IS NULL.
        if (value == null) {
            where.append(column).append(op == NOT_EQUAL ? " IS NOT NULL" : " IS NULL");
            return;
        }
        where.append(column).append(' ').append(OPERATORS[op]).append(" ?");
        // Values are bound as strings. A Boolean becomes "1" or "0", e.g. Long 5 becomes "5".
        args.add(value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : value.toString());
    }

    String getSelection() {
        // A null selection makes the query return every row.
        return where.length() == 0 ? null : where.toString();
    }

    String[] getSelectionArgs() {
        return args.isEmpty() ? null : args.toArray(new String[0]);
    }
}
