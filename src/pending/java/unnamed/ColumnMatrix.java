/*
 * Holds a fixed number of ByteColumn objects and turns them into a byte grid. The cursor starts at
 * -1, so advance must be called before currentColumn is used. setByte writes into the column
 * chosen by its second argument, and toScaledBytes repeats each column columnSize times, last
 * column first.
 */
package unnamed;

public final class ColumnMatrix {
   private final int rowStride;

   private final int columnCount;

   private final ByteColumn[] columns;

   private int cursor;

   ColumnMatrix(int columnCount, int rowStrideShift) {
      this.columns = new ByteColumn[columnCount];
      ByteColumn[] allColumns = this.columns;
      int length = allColumns.length;

      for(int index = 0; index < length; ++index) {
         // Each column gets (shift + 4) * 17 + 1 bytes; for example, shift 1 gives 86.
         allColumns[index] = new ByteColumn((rowStrideShift + 4) * 17 + 1);
      }

      this.rowStride = rowStrideShift * 17;
      this.columnCount = columnCount;
      this.cursor = -1;
   }

   ByteColumn currentColumn() {
      return this.columns[this.cursor];
   }

   public byte[][] toBytes() {
      return this.toScaledBytes(1, 1);
   }

   public byte[][] toScaledBytes(int rowSize, int columnSize) {
      byte[][] result = new byte[this.columnCount * columnSize][this.rowStride * rowSize];
      int index = 0;

      // columns are written into the result in reverse order
      for(int total = this.columnCount * columnSize; index < total; ++index) {
         // Example with 2 columns and columnSize 2: indices 0 and 1 fill result[3] and result[2]
         // from column 0, and indices 2 and 3 fill result[1] and result[0] from column 1.
         result[total - index - 1] = this.columns[index / columnSize].getScaled(rowSize);
      }

      return result;
   }

   void setByte(int index, int rotatedByte, byte rotation) {
      this.columns[rotatedByte].set(index, rotation);
   }

   void advance() {
      ++this.cursor;
   }
}
