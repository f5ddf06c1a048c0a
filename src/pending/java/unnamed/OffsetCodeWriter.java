/*
 * CodeWriter variant that splits values at 10000: the prefix depends on the side a value falls on,
 * and stripOffset removes the 10000.
 */
package unnamed;

final class OffsetCodeWriter extends CodeWriter {
    OffsetCodeWriter(BitRow runs) {
        super(runs);
    }

    @Override
    protected void appendPrefix(StringBuilder sb, int nineBits) {
        // Example: 12345 gets the (3203) prefix and stripOffset turns it into 2345, while 4321
        // gets (3202) and stays 4321.
        if (nineBits < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }

    @Override
    protected int stripOffset(int fourDigits) {
        return fourDigits < 10000 ? fourDigits : fourDigits - 10000;
    }
}
