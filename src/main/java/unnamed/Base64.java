package unnamed;

/**
 * Provides encoding of base64 byte array to string and vice-versa.
 */
public final class Base64 {
    private static final int UNENCODED_BLOCK_SIZE = 3;
    private static final int ENCODED_BLOCK_SIZE = 4;
    private static final int MASK_6BITS = (1 << 6) - 1;
    private static final byte PAD = '=';

    /*
     * Encode table which converts 6-bit values into printable characters.
     */
    private static final byte[] ENCODE_TABLE = new byte[] {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/',
    };

    /*
     * Lookup table for decoding characters of the Base64 alphabet into their 6-bit values.
     * Any other character within the bounds of the array, including the padding (=), decodes to 0.
     */
    private static final int[] DECODE_TABLE = new int[128];

    static {
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            // The table covers only character codes 0 to 127. Any character above that throws on
            // lookup, and unlisted ASCII characters decode to 0.
            DECODE_TABLE[ENCODE_TABLE[i]] = i;
        }
    }

    /**
     * Prevents instantiation.
     */
    private Base64() {}

    /*
     * Builds a string from ASCII bytes, using zero as the high byte of each char.
     */
    private static String newString(byte[] input) {
        // This uses the String(byte[], hibyte, offset, count) constructor with hibyte 0, so each
        // byte becomes one char.
        return new String(input, 0, 0, input.length);
    }

    /**
     * Decodes the specified Base64 string into a newly allocated byte array. The
     * returned byte array does not include Base64's trailing padding.
     *
     * @param input base64 data
     * @return base64 decoded data
     */
    public static byte[] decode(String input) {
        int padding = input.endsWith("==") ? 2 : input.endsWith("=") ? 1 : 0;
        // Example: "TWE=" has 4 chars and 1 pad, so 4 * 3 / 4 - 1 = 2 bytes. The loop stops once
        // len bytes are written, so padding never reaches the output.
        int len = input.length() * UNENCODED_BLOCK_SIZE / ENCODED_BLOCK_SIZE - padding;
        byte[] out = new byte[len];
        int outIndex = 0;
        int start = 0;
        while (start < input.length()) {
            int t1 = DECODE_TABLE[input.charAt(start++)];
            int t2 = DECODE_TABLE[input.charAt(start++)];
            // The 6 bits of t1 and the top 2 bits of t2 form the first byte. Later bytes split
            // t2/t3 and t3/t4 the same way.
            out[outIndex++] = (byte) (0xff & ((t1 << 2) | (t2 >> 4)));
            if (outIndex >= len) {
                break;
            }

            int t3 = DECODE_TABLE[input.charAt(start++)];
            out[outIndex++] = (byte) (0xff & ((t2 << 4) | (t3 >> 2)));
            if (outIndex >= len) {
                break;
            }

            int t4 = DECODE_TABLE[input.charAt(start++)];
            out[outIndex++] = (byte) (0xff & ((t3 << 6) | t4));
        }

        return out;
    }

    /**
     * Encodes the specified byte array into a newly allocated padded Base64 String.
     *
     * @param input byte array to encode
     * @return encoded string
     */
    public static String encode(byte[] input) {
        // Example: 5 input bytes give 1 * 4 = 4 chars plus one padded block, for 8 in total.
        int blockAlignedSize = (input.length / UNENCODED_BLOCK_SIZE) * ENCODED_BLOCK_SIZE;
        int padding = input.length % UNENCODED_BLOCK_SIZE;
        int actualSize = (padding == 0)
                ? blockAlignedSize
                : blockAlignedSize + ENCODED_BLOCK_SIZE;
        byte[] output = new byte[actualSize];
        int phase = 0;
        int triplet = 0;
        int outIndex = 0;

        for (int value : input) {
            phase = (phase + 1) % 3;
            // Bytes are signed, so this maps -128..-1 to 128..255 before packing.
            if (value < 0) {
                value += 256;
            }

            // triplet is never reset. Older bytes shift out of the top, and the masks below read
            // only the low 24 bits.
            triplet = (triplet << 8) + value;
            if (phase == 0) {
                output[outIndex++] = ENCODE_TABLE[(triplet >> 18) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[(triplet >> 12) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[(triplet >> 6) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[triplet & MASK_6BITS];
            }
        }

        switch (phase) {
            case 1:
                // One byte is left (8 bits): its top 6 bits, then its low 2 bits shifted up, then
                // two pads.
                output[outIndex++] = ENCODE_TABLE[(triplet >> 2) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[(triplet << 4) & MASK_6BITS];
                output[outIndex++] = PAD;
                // No increment here because this is the last slot in the output.
                output[outIndex] = PAD;
                break;
            case 2:
                // Two bytes are left (16 bits): three characters, the last one carrying 2 zero
                // fill bits, then one pad.
                output[outIndex++] = ENCODE_TABLE[(triplet >> 10) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[(triplet >> 4) & MASK_6BITS];
                output[outIndex++] = ENCODE_TABLE[(triplet << 2) & MASK_6BITS];
                output[outIndex] = PAD;
                break;
            default:
                // Do nothing.
        }

        return newString(output);
    }
}
