/*
 * Writes a BSON MaxKey as the object {"$maxKey": "1"}; the argument's contents are never read.
 */
package unnamed;

import org.bson.types.MaxKey;

class MaxKeyEncoder implements Serializer<MaxKey> {
    @Override
    public void encode(MaxKey maxKey, JsonObjectWriter objectWriter) {
        objectWriter.beginObject();
        objectWriter.add("$maxKey", "1");
        objectWriter.endObject();
    }
}
