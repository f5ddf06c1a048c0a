package unnamed;

import java.text.DecimalFormat;
import kotlin.jvm.JvmStatic;
import java.text.Format;
import org.jetbrains.annotations.NotNull;

/**
 * Can be used for different data size format
 */
public final class DataSizeFormatter {

    public static final long TERABYTE = 1024L * 1024L * 1024L * 1024L;
    public static final long GIGABYTE = 1024L * 1024L * 1024L;
    public static final long MEGABYTE = 1024L * 1024L;
    public static final long KILOBYTE = 1024L;
    public static final double KILOBYTE_AS_DOUBLE = 1024.0;

    private static final int DEFAULT_DECIMALS = 1;
    
    public static final @NotNull DataSizeFormatter INSTANCE = new DataSizeFormatter();

    private DataSizeFormatter() {

    }

    /**
     * Calls {@link #format} and uses the default for every argument whose bit is set in {@code mask}.
     */
    public static String format$default(DataSizeFormatter formatter, long size, int decimals, boolean isValueShown, boolean isZeroGB, int mask, Object unused) {
        // Mask bit 2 restores the default decimals, bit 4 isValueShown and bit 8 isZeroGB; no bit
        // is checked for size.
        return formatter.format(size, (mask & 2) != 0 ? DEFAULT_DECIMALS : decimals, (mask & 4) != 0 ? true : isValueShown, (mask & 8) != 0 ? true : isZeroGB);
    }

    /**
     * Calculates the given values percentage of the total value.
     * 
     * @param value given value
     * @param total total value
     */
    @JvmStatic
    public static final int percentOf(final long value, final long total) {
        // A zero total gives 0 instead of dividing by zero.
        if (total == 0) {
            return 0;
        }
        // Rounds to the nearest whole percent: 1 of 3 gives 33, and 2 of 3 gives 67.
        return Math.round((float) value * 100 / total);
    }

    /**
     * Displays and formats a size with optional decimal places.
     *
     * @param size to format.
     * @param decimals number of decimal places to show.
     * @param isValueShown whether to put a space between the number and the unit.
     * @param isZeroGB show a zero size as GB instead of B.
     * @return formatted size as a string.
     */
    @NotNull
    public final String format(long size, int decimals, boolean isValueShown, boolean isZeroGB) {
        // Create a format String based on the desired number of decimals.
        final StringBuilder decimalFormatter = new StringBuilder("#");
        // Decimals of 0 or below give the pattern "#", so whole numbers only; 2 gives "#.##".
        // Optional digits drop trailing zeros, so 2048 bytes prints as "2KB", not "2.0KB".
        if (decimals > 0) {
            decimalFormatter.append(".");
            for (int i = 0; i < decimals; i++) {
                decimalFormatter.append("#");
            }
        }
        final Format formatter = new DecimalFormat(decimalFormatter.toString());

        // Each unit applies only strictly above its size, so exactly 1024 prints as "1024 B",
        // while 1536 with one decimal prints as "1.5 KB".
        final String space = isValueShown ? " " : "";

        // TB's?
        if (size > TERABYTE) {
            return formatter.format(size / (float) TERABYTE) + space + "TB";
        }

        // GB's?
        if (size > GIGABYTE) {
            return formatter.format(size / (float) GIGABYTE) + space + "GB";
        }

        // MB's?
        if (size > MEGABYTE) {
            return formatter.format(size / (float) MEGABYTE) + space + "MB";
        }

        // KB's?
        if (size > KILOBYTE) {
            return formatter.format(size / (float) KILOBYTE) + space + "KB";
        }

        // Zero may be shown in GB.
        if (isZeroGB && size == 0) {
            // isZeroGB affects exactly 0 only; negative sizes fall through to bytes.
            return size + space + "GB";
        }

        return size + space + "B";

    }
    
}
