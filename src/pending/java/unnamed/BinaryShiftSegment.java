/*
 * Segment in an Sx5 chain that keeps a run of bytes by start index and count. When encoded, it
 * writes each byte as 8 bits, preceded by a 5-bit code of 31 and a length field.
 */
package unnamed;

final class BinaryShiftSegment
extends Sx5 {
    private final short binaryShiftByteCount;
    private final short binaryShiftStart;

    BinaryShiftSegment(Sx5 previous, int start, int byteCount) {
        super(previous);
        this.binaryShiftStart = (short)start;
        this.binaryShiftByteCount = (short)byteCount;
    }

    @Override
    public void c(oM bits, byte[] bytes) {
        int i = 0;
        while (i < this.binaryShiftByteCount) {
            // A shift header precedes the first byte, and again the 32nd byte of a short run.
            if (i == 0 || i == 31 && this.binaryShiftByteCount <= 62) {
                bits.c(31, 5);
                // Runs over 62 get a single 16-bit length of count − 31; for example, 100 bytes
                // write 69. Shorter runs write min(count, 31) before the first byte, and then
                // count − 31 before byte 32 when count exceeds 31; for example, 40 bytes write 31
                // and then 9.
                if (this.binaryShiftByteCount > 62) {
                    bits.c(this.binaryShiftByteCount - 31, 16);
                } else if (i == 0) {
                    bits.c(Math.min(this.binaryShiftByteCount, 31), 5);
                } else {
                    bits.c(this.binaryShiftByteCount - 31, 5);
                }
            }
            bits.c(bytes[this.binaryShiftStart + i], 8);
            i++;
        }
    }

    @Override
    public String toString() {
        // Prints the inclusive index range; for example, start 5 and count 3 give "<5::7>".
        return "<" + this.binaryShiftStart + "::" + (this.binaryShiftStart + this.binaryShiftByteCount - 1) + ">";
    }
}
