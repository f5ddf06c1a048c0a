/*
 * Declares a resettable codec that sizes and encodes records and writes to a writer.
 */
package unnamed;

public interface DataCodec {

  void reset();

  int sizeOf(DataRecord dataRecord);

  byte[] encode(DataRecord dataRecord);

  void writeTo(DataWriter dataWriter);
}
