/*
 * Duplicate-key tracker tied to a generator or parser source. The first two keys live in plain
 * fields, and a HashSet is built only when a third distinct key arrives. reset clears all three,
 * and copy gives a fresh tracker for the same source.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParseException;

import java.util.HashSet;

/**
 * Tracks the property names seen so far to detect duplicate keys.
 */
public class JsonParsingContext
{
    protected final Object source;

    protected String firstKey;
    protected String secondKey;

    /**
     * Secondary storage used for possible duplicates if we have more than
     * just one or two properties.
     */
    protected HashSet<String> seenKeys;

    private JsonParsingContext(Object src) {
        source = src;
    }

    public static JsonParsingContext ofGenerator(Nj2 g) {
        return new JsonParsingContext(g);
    }

    public static JsonParsingContext ofParser(Xj2 p) {
        return new JsonParsingContext(p);
    }

    public JsonParsingContext copy() {
        return new JsonParsingContext(source);
    }

    /**
     * Returns null when the source is a generator.
     */
    public Tj2 getCodec() {
        if (source instanceof Xj2) {
            return ((Xj2)source).x();
        }
        return null;
    }

    public Object getSource() {
        return source;
    }

    public boolean isDuplicateKey(String key)
        throws JsonParseException
    {
        // Example: keys a, b, a return false, false, true; a third distinct key c first copies a
        // and b into the set and then adds c.
        if (firstKey == null) {
            firstKey = key;
            return false;
        }
        if (key.equals(firstKey)) {
            return true;
        }
        if (secondKey == null) {
            secondKey = key;
            return false;
        }
        if (key.equals(secondKey)) {
            return true;
        }
        if (seenKeys == null) {
            seenKeys = new HashSet<String>(16);
            seenKeys.add(firstKey);
            seenKeys.add(secondKey);
        }
        // add returns false for a key already present, so that case is reported as a duplicate.
        return !seenKeys.add(key);
    }

    public void reset() {
        firstKey = null;
        secondKey = null;
        seenKeys = null;
    }
}
