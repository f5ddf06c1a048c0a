/*
 * Writes an ObjectId as a one-field object holding its hex string under $oid, the MongoDB Extended
 * JSON form.
 */
package unnamed;

import org.bson.types.ObjectId;

class ObjectIdSerializer implements Serializer<ObjectId> {
    @Override
    public void serialize(ObjectId objectId, JsonObjectWriter json) {
        json.writeStartObject();
        json.writeString("$oid", objectId.toHexString());
        json.writeEndObject();
    }
}
