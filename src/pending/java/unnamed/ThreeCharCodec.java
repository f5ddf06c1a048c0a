package unnamed;

final class ThreeCharCodec extends TripletEncoderBase {

    @Override
    public int getBlockSize() {
        return 3;
    }

    @Override
    public void encode(EncodingState context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            final char c = context.getCurrentChar();
            context.position++;
            encodeChar(c, buffer);
            final int count = buffer.length();
            if (count % 3 == 0) {
                TripletEncoderBase.writeNextTriplet(context, buffer);

                if (EncodationSupport.lookAhead(context.getMessage(), context.position, getBlockSize()) != getBlockSize()) {
                    context.switchEncoding(0);
                    break;
                }
            }
        }
        finish(context, buffer);
    }

    /*
      Maps a character to its value in this mode:
      CR => 0, '*' => 1, '>' => 2, space => 3,
      0-9 => 4..13, A-Z => 14..39; any other character is rejected.
    */
    @Override
    int encodeChar(final char c, final StringBuilder sb) {
        switch (c) {
            case 13:
                sb.append('\u0000');
                break; // \r

            case 32:
                sb.append('\u0003');
                break; // Space

            case 42:
                sb.append('\u0001');
                break; // *

            case 62:
                sb.append('\u0002');
                break; // >

            default:
                if (c >= '0' && c <= '9') {
                    sb.append((char)(c - 44)); // 0...9 => 4..13
                } else if (c >= 'A' && c <= 'Z') { // A-Z => 14...39
                    sb.append((char) (c - 51));
                } else {
                    EncodationSupport.rejectCharacter(c);
                }
        }
        return 1;
    }

    @Override
    void finish(final EncodingState context, final StringBuilder buffer) {
        context.updateSymbolInfo();
        final int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        final int count = buffer.length();
        // step back over the characters of the unfinished triplet
        context.position -= count;
        if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
            context.writeCodeword('\u00fe');
        }
        if (context.getNewEncoding() < 0) {
            context.switchEncoding(0);
        }
    }
}
