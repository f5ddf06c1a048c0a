/*
 * Writes a BSON timestamp as an object holding a nested $timestamp object with fields t and i,
 * each a 32-bit int widened as unsigned and rendered through UnsignedLongs.toString.
 */
package unnamed;

import org.bson.BsonTimestamp;

class TimestampWriter2 implements Serializer<BsonTimestamp> {
    private long toUnsignedLong(int value) {
        // The mask drops sign extension, so an int of -1 becomes 4294967295 instead of staying
        // negative.
        return ((long) value) & 4294967295L;
    }

    @Override
    public void accept(BsonTimestamp bsonTimestamp, JsonObjectWriter level) {
        level.startObject();
        level.startNamedObject("$timestamp");
        level.writeNumber("t", UnsignedLongs.toString(toUnsignedLong(bsonTimestamp.getTime())));
        level.writeNumber("i", UnsignedLongs.toString(toUnsignedLong(bsonTimestamp.getInc())));
        // The two closes match the two opens above, with the named object closed first.
        level.endObject();
        level.endObject();
    }
}
