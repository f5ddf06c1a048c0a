/*
 * Pairs a BitGrid header with a list of GridPoint arrays; the constructor and getters pass the
 * references through without copying.
 */
package unnamed;

import java.util.List;

public final class RecordBatch {

  private final BitGrid header;
  private final List<GridPoint[]> chunks;

  public RecordBatch(BitGrid header, List<GridPoint[]> chunks) {
    this.header = header;
    this.chunks = chunks;
  }

  public BitGrid getHeader() {
    return header;
  }

  public List<GridPoint[]> getChunks() {
    return chunks;
  }
}
