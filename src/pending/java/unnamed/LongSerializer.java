package unnamed;

import com.google.gson.JsonElement;

/**
 * Various ways to serialize a {@link Long} value
 */
public enum LongSerializer {

    /**
     * Directly serialize the {@code long} value as a number
     */
    DEFAULT {
        @Override
        public JsonElement serialize(final Long value) {
            // A null value maps to JSON null in both modes.
            if (value == null) {
                return JsonNull.INSTANCE;
            } else {
                return new JsonPrimitive(value);
            }
        }
    },

    /**
     * Serialize the {@code long} value as a string
     */
    STRING {
        @Override
        public JsonElement serialize(final Long value) {
            if (value == null) {
                return JsonNull.INSTANCE;
            } else {
                // Text keeps every digit for readers that parse numbers as doubles, which lose
                // precision above 2^53.
                return new JsonPrimitive(value.toString());
            }
        }
    };

    /**
     * Return a JSON element representing the {@code long} value
     *
     * @param value a {@code long} value
     * @return a JSON element representing the {@code long} value
     */
    public abstract JsonElement serialize(final Long value);

}
