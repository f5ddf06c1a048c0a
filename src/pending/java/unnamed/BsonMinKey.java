/*
 * Represents the BSON min-key value, which carries no payload: every BsonMinKey equals every
 * other, all hash to 0, and each reports BsonType.MIN_KEY.
 */
package unnamed;

import org.bson.BsonType;

public final class BsonMinKey extends BsonValue2 {
    @Override
    public String toString() {
        return "BsonMinKey";
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BsonMinKey;
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.MIN_KEY;
    }
}
