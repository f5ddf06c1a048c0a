/*
 * Holds one immutable set of size measures; the padded length is computed once as padding plus
 * length, so padding 4 and length 10 give 14.
 */
package unnamed;

class SizeSpec {

    private final int start;
    private final int end;
    private final int padding;
    private final int length;
    private final int paddedLength;

    /**
     * Arguments come in the order start, padding, length, end, which differs from the field order.
     */
    SizeSpec(int start, int padding, int length, int end) {
        this.start = start;
        this.end = end;
        this.padding = padding;
        this.length = length;
        paddedLength = padding + length;

    }

    int getStart() {
        return start;

    }

    int getEnd() {
        return end;
    }

    int getPaddedLength() {
        return paddedLength;
    }

    int getLength() {
        return length;
    }

    int getPadding() {
        return padding;
    }
}
