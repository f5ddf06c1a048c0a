/*
 * Writes every BSON undefined value as the raw JSON token undefined, ignoring its contents.
 */
package unnamed;

import org.bson.BsonUndefined;

class UndefinedValueWriter implements Serializer<BsonUndefined> {

    @Override
    public void serialize(final BsonUndefined value, final JsonObjectWriter writer) {
        writer.writeRaw("undefined");
    }
}
