package unnamed;

import org.bson.types.ObjectId;

// Custom writer for ObjectId as MongoDB shell style
class ObjectIdWriter implements ValueWriter<ObjectId> {
  @Override
  public void write(ObjectId objectId, JsonGenerator2 jsonGenerator) {
    // Written raw, not as a JSON string, so the output reads ObjectId("...") rather than a quoted
    // value.
    jsonGenerator.writeRaw(String.format("ObjectId(\"%s\")", objectId.M()));
  }
}
