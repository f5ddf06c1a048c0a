package com.gallavio.storage;

/**
 * One row of a Table. A field is undefined until it is set or read from the database (a NULL
 * column reads as undefined); updates write only the defined fields.
 */
public class Tuple {
    private final Table table;
    private final Object[] values;
    private final boolean[] defined;

    Tuple(Table table) {
        this.table = table;
        this.values = new Object[table.getColumnCount()];
        this.defined = new boolean[values.length];
    }

    public int getColIndexOrThrow(String name) {
        return table.getColIndexOrThrow(name);
    }

    public Object getKey() {
        // Null while the key field has not been set.
        return values[table.getKeyIndex()];
    }

    public Object getField(int idx) {
        return values[idx];
    }

    /** Sets a field: strings and longs (other integers are stored as longs); null clears it. */
    public void setField(int idx, Object value) {
        // Smaller integer boxes are widened so that the cast to Long in getLongField does not fail
        // on them.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = Long.valueOf(((Number) value).longValue());
        }
        values[idx] = value;
        // Setting null makes the field undefined again, so an update skips it rather than writing
        // NULL.
        defined[idx] = value != null;
    }

    public boolean isUndefined(int idx) {
        return !defined[idx];
    }

    public Long getLongField(int idx) {
        if (!defined[idx]) {
            throw new IllegalStateException("Field " + table.getColumnName(idx) + " is undefined");
        }
        // Throws ClassCastException when the field holds a String; getStringField does the same
        // for a Long.
        return (Long) values[idx];
    }

    public Long getLongFieldOrNullIfUndefined(int idx) {
        return defined[idx] ? (Long) values[idx] : null;
    }

    public String getStringField(int idx) {
        if (!defined[idx]) {
            throw new IllegalStateException("Field " + table.getColumnName(idx) + " is undefined");
        }
        return (String) values[idx];
    }

    public String getStringFieldOrNullIfUndefined(int idx) {
        return defined[idx] ? (String) values[idx] : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(table.getName()).append('[');
        for (int i = 0; i < values.length; i++) {
            if (defined[i]) {
                // The builder ends in '[' only before the first defined field, so every later
                // field gets ", " first, e.g. name[a=1, b=x].
                if (sb.charAt(sb.length() - 1) != '[') {
                    sb.append(", ");
                }
                sb.append(table.getColumnName(i)).append('=').append(values[i]);
            }
        }
        return sb.append(']').toString();
    }
}
