/*
 * Writes the fixed string MinKey for any MinKeyValue and ignores its contents.
 */
package unnamed;

class MinKeySerializer implements Serializer<MinKeyValue> {

  @Override
  public void accept(MinKeyValue value, JsonObjectWriter writer) {
    writer.writeString("MinKey");
  }
}
