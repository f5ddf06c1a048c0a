/*
 * Pairs a raw value with its ValueType and converts the value to a requested class on demand. Any
 * failure during conversion is reported as a BSON JsonParseException.
 */
package unnamed;

import org.bson.json.JsonParseException;
import org.bson.types.Decimal128;

class TypedValue3 {

    private final Object value;

    private final ValueType type;

    TypedValue3(ValueType type, Object value) {
        this.value = value;
        this.type = type;
    }

    public ValueType getType() {
        return this.type;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Only specific source types are widened or parsed, for example Integer 5 to Long 5L or String
     * "42" to Integer 42; anything else falls through to a plain cast.
     */
    public <T> T convert(Class<T> valueClass) {
        try {
            if (Long.class == valueClass) {
                if (value instanceof Integer) {
                    return valueClass.cast(((Integer)value).longValue());
                }
                if (value instanceof String) {
                    return valueClass.cast(Long.valueOf((String)value));
                }
            } else if (Integer.class == valueClass) {
                if (value instanceof String) {
                    return valueClass.cast(Integer.valueOf((String)value));
                }
            } else if (Double.class == valueClass) {
                if (value instanceof String) {
                    return valueClass.cast(Double.valueOf((String)value));
                }
            } else if (Decimal128.class == valueClass) {
                if (value instanceof Integer) {
                    return valueClass.cast(new Decimal128(((Integer)value).intValue()));
                }
                if (value instanceof Long) {
                    return valueClass.cast(new Decimal128(((Long)value).longValue()));
                }
                if (value instanceof Double) {
                    // Double values go through DecimalValue rather than a Decimal128 constructor.
                    return valueClass.cast(new DecimalValue(((Double)value).doubleValue()).toDecimal128());
                }
                if (value instanceof String) {
                    return valueClass.cast(Decimal128.parse((String)value));
                }
            }

            // A null value casts to null, while a mismatched type, such as a Long requested as
            // Integer, throws ClassCastException here.
            return valueClass.cast(value);
        } catch(Exception ex) {
            // Parse errors and cast failures alike are wrapped, with the value and the target
            // class name in the message.
            throw new JsonParseException(String.format("Exception converting value '%s' to type %s", value, valueClass.getName()), ex);
        }
    }
}
