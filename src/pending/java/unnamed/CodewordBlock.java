/*
 * Splits an interleaved codeword stream into one byte array per block, with block sizes taken from
 * the error-correction groups of a VersionSpec. splitBlocks first counts and allocates the blocks,
 * then deals the input out round-robin: the shared data positions first, then the last data
 * position, then each error-correction position. A version numbered 24 changes the last two steps.
 * The getters give callers each block's bytes and its data count.
 */
package unnamed;

final class CodewordBlock {
   private final int dataCount;
   private final byte[] codewords;

   private CodewordBlock(int dataCount, byte[] codewords) {
      this.dataCount = dataCount;
      this.codewords = codewords;
   }

   /**
    * Example: two blocks of 3 data and 2 error codewords with a 10-byte input take bytes 0 to 3 at
    * positions 0 and 1 alternately, bytes 4 and 5 at position 2, and bytes 6 to 9 at positions 3
    * and 4.
    */
   static CodewordBlock[] splitBlocks(byte[] codewords, VersionSpec version) {
      VersionSpec.ErrorCorrectionSpec errorSpec = version.getErrorCorrectionSpec();
      VersionSpec.BlockGroupSpec[] groups = errorSpec.getGroups();
      int blocksNo = 0;

      for (VersionSpec.BlockGroupSpec group : groups) {
         blocksNo += group.getCount();
      }

      CodewordBlock[] result = new CodewordBlock[blocksNo];
      int postGroupIndex = 0;

      for (VersionSpec.BlockGroupSpec groupSpec : groups) {
         for (int groupBlock = 0; groupBlock < groupSpec.getCount(); ++groupBlock) {
            int blockDataCodewords = groupSpec.getDataCodewords();
            int blockCodewords = blockDataCodewords + errorSpec.getErrorCodewordsPerBlock();
            result[postGroupIndex] = new CodewordBlock(blockDataCodewords, new byte[blockCodewords]);
            ++postGroupIndex;
         }
      }

      // codewords are interleaved: hand them out round-robin over all blocks
      int r1c1Length = result[0].codewords.length - errorSpec.getErrorCodewordsPerBlock();
      // The data length comes from block 0 alone, and the first loop stops one position short of
      // it for every block.
      int lastSharedIndex = r1c1Length - 1;
      int codewordsIndex = 0;

      for (int position = 0; position < lastSharedIndex; ++position) {
         for (int block = 0; block < postGroupIndex; ++block) {
            result[block].codewords[position] = codewords[codewordsIndex++];
         }
      }

      // For version number 24, only the first 8 blocks get a byte at lastSharedIndex. In the error
      // section, block indices are shifted by 8, and any target above 7 is written one position
      // earlier.
      boolean crAt44 = version.getVersionNumber() == 24;
      int fillCount;
      if (crAt44) {
         fillCount = 8;
      } else {
         fillCount = postGroupIndex;
      }

      for (int block = 0; block < fillCount; ++block) {
         result[block].codewords[lastSharedIndex] = codewords[codewordsIndex++];
      }

      for (int length = result[0].codewords.length; r1c1Length < length; ++r1c1Length) {
         for (int block = 0; block < postGroupIndex; ++block) {
            int target = crAt44 ? (block + 8) % postGroupIndex : block;
            int position = crAt44 && target > 7 ? r1c1Length - 1 : r1c1Length;
            result[target].codewords[position] = codewords[codewordsIndex++];
         }
      }

      // Input that is left over is rejected here; input that is too short fails earlier with
      // ArrayIndexOutOfBoundsException.
      if (codewordsIndex != codewords.length) {
         throw new IllegalArgumentException();
      } else {
         return result;
      }
   }

   byte[] getCodewords() {
      return this.codewords;
   }

   int getDataCount() {
      return this.dataCount;
   }
}
