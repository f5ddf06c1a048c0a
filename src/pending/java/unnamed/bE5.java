/*
 * Holds paired conversion helpers, each private method having a static access$ twin. String
 * receivers, named $this$hexToUByte and the like, go to numbers or byte arrays, while primitive
 * and byte array receivers named $this$toHexString go to a String. Each private method checks its
 * non-primitive arguments with Intrinsics.p and hands the receiver and a VQ1 format to a UQ1
 * routine. The string-to-number forms then pass that result through a second call such as QD5.h.
 * Each twin first swaps in defaults for arguments whose mask bits are set, then does the same
 * work.
 */
package unnamed;

public final class bE5 {
    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final byte a(String $this$hexToUByte, VQ1 format) {
        // The "<this>" label names the receiver in the Intrinsics.p check.
        Intrinsics.p($this$hexToUByte, "<this>");
        Intrinsics.p(format, "format");
        return QD5.h(UQ1.p($this$hexToUByte, format));
    }

    // Fills in the default format when bit 0 of the mask is set
    static byte access$7800(String $this$hexToUByte, VQ1 format, int mask, Object marker) {
        // With mask 1 the passed format is ignored and VQ1.d_3.a() is used instead; with mask 0
        // the caller's format is kept.
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$hexToUByte, "<this>");
        Intrinsics.p(format, "format");
        return QD5.h(UQ1.p($this$hexToUByte, format));
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @ma1
    @w52
    private static final byte[] c(String $this$hexToUByteArray, VQ1 format) {
        Intrinsics.p($this$hexToUByteArray, "<this>");
        Intrinsics.p(format, "format");
        return RD5.d(UQ1.t($this$hexToUByteArray, format));
    }

    /**
     * Same default rule as access$7800, but the UQ1.t result goes through RD5.d instead of QD5.h.
     */
    static byte[] access$13300(String $this$hexToUByteArray, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$hexToUByteArray, "<this>");
        Intrinsics.p(format, "format");
        return RD5.d(UQ1.t($this$hexToUByteArray, format));
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final int e(String $this$hexToUInt, VQ1 format) {
        Intrinsics.p($this$hexToUInt, "<this>");
        Intrinsics.p(format, "format");
        return gE5.h(UQ1.B($this$hexToUInt, format));
    }

    /**
     * Bit 0 of mask again swaps in VQ1.d_3.a(); the UQ1.B result is then passed through gE5.h.
     */
    static int access$14700(String $this$hexToUInt, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$hexToUInt, "<this>");
        Intrinsics.p(format, "format");
        return gE5.h(UQ1.B($this$hexToUInt, format));
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final long g(String $this$hexToULong, VQ1 format) {
        Intrinsics.p($this$hexToULong, "<this>");
        Intrinsics.p(format, "format");
        return sE5.h(UQ1.G($this$hexToULong, format));
    }

    /**
     * Bit 0 of mask swaps in the default format; the UQ1.G result goes through sE5.h.
     */
    static long access$16600(String $this$hexToULong, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$hexToULong, "<this>");
        Intrinsics.p(format, "format");
        return sE5.h(UQ1.G($this$hexToULong, format));
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final short i(String $this$hexToUShort, VQ1 format) {
        Intrinsics.p($this$hexToUShort, "<this>");
        Intrinsics.p(format, "format");
        return YE5.h(UQ1.L($this$hexToUShort, format));
    }

    /**
     * Bit 0 of mask swaps in the default format; the UQ1.L result goes through YE5.h.
     */
    static short access$19600(String $this$hexToUShort, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$hexToUShort, "<this>");
        Intrinsics.p(format, "format");
        return YE5.h(UQ1.L($this$hexToUShort, format));
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final String k(int $this$toHexString, VQ1 format) {
        // An int receiver cannot be null, so only format is checked.
        Intrinsics.p(format, "format");
        return UQ1.Z($this$toHexString, format);
    }

    static String access$20400(int $this$toHexString, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p(format, "format");
        return UQ1.Z($this$toHexString, format);
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final String m(long $this$toHexString, VQ1 format) {
        Intrinsics.p(format, "format");
        return UQ1.a0($this$toHexString, format);
    }

    static String access$21000(long $this$toHexString, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p(format, "format");
        return UQ1.a0($this$toHexString, format);
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final String o(byte $this$toHexString, VQ1 format) {
        // A byte receiver is primitive, so, as with the int and long forms, only format is
        // checked.
        Intrinsics.p(format, "format");
        return UQ1.Y($this$toHexString, format);
    }

    static String access$23500(byte $this$toHexString, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p(format, "format");
        return UQ1.Y($this$toHexString, format);
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @ma1
    @w52
    private static final String q(byte[] $this$toHexString, int startIndex, int endIndex, VQ1 format) {
        // Array receivers are checked under the label "$this$toHexString" rather than "<this>".
        Intrinsics.p($this$toHexString, "$this$toHexString");
        Intrinsics.p(format, "format");
        return UQ1.c0($this$toHexString, startIndex, endIndex, format);
    }

    // Fills in defaults for start index, end index and format according to the mask bits
    static String access$24500(byte[] $this$toHexString, int startIndex, int endIndex, VQ1 format, int mask, Object marker) {
        // For example, mask 6 (bits 2 and 4) keeps the caller's startIndex but replaces endIndex
        // with RD5.l of the array and format with the default; mask 7 replaces all three.
        if ((mask & 1) != 0) {
            startIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = RD5.l($this$toHexString);
        }
        if ((mask & 4) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$toHexString, "$this$toHexString");
        Intrinsics.p(format, "format");
        return UQ1.c0($this$toHexString, startIndex, endIndex, format);
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @w52
    private static final String s(short $this$toHexString, VQ1 format) {
        Intrinsics.p(format, "format");
        return UQ1.b0($this$toHexString, format);
    }

    static String access$25900(short $this$toHexString, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p(format, "format");
        return UQ1.b0($this$toHexString, format);
    }

    @BV4(
        version = "1.9"
    )
    @ia1
    @ma1
    @w52
    private static final String u(byte[] $this$toHexString, VQ1 format) {
        Intrinsics.p($this$toHexString, "$this$toHexString");
        Intrinsics.p(format, "format");
        return UQ1.d0($this$toHexString, format);
    }

    /**
     * Unlike access$24500, this array form takes no index range, so only bit 0 is tested.
     */
    static String access$27700(byte[] $this$toHexString, VQ1 format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = VQ1.d_3.a();
        }
        Intrinsics.p($this$toHexString, "$this$toHexString");
        Intrinsics.p(format, "format");
        return UQ1.d0($this$toHexString, format);
    }
}
