/*
 * Stateless date helpers: month and whole-day distances between two Date values, a minutes:seconds
 * string for a millisecond duration, a day-month-year string for an epoch-millisecond timestamp,
 * and an inclusive range check on nullable Longs. The static methods need no instance; isInRange
 * is an instance method reached through INSTANCE.
 */
package unnamed;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.JvmStatic;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateFormatUtil {

    @NotNull
    public static final DateFormatUtil INSTANCE = new DateFormatUtil();

    private DateFormatUtil() {
    }

    @JvmStatic
    public static final int monthsBetween(@NotNull Date startDate, @NotNull Date endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Calendar startCal = (Calendar)(new GregorianCalendar());
        startCal.setTime(startDate);
        Calendar endCal = (Calendar)(new GregorianCalendar());
        endCal.setTime(endDate);
        int sy = startCal.get(Calendar.YEAR);
        int ey = endCal.get(Calendar.YEAR);
        int sm = startCal.get(Calendar.MONTH);
        int em = endCal.get(Calendar.MONTH);
        return Math.abs((ey - sy) * 12 + em - sm);
    }

    @JvmStatic
    public static final int daysBetween(@NotNull Date startDate, @NotNull Date endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // Whole 24-hour days between the two instants; argument order does not matter.
        return (int) TimeUnit.MILLISECONDS.toDays(Math.abs(endDate.getTime() - startDate.getTime()));
    }

    @JvmStatic
    @NotNull
    public static final String formatDuration(long duration) {
        // Minutes come from the whole duration and seconds are the remainder, so 125000 ms gives
        // minutes 2 and seconds 125 - 120 = 5, shown as "2:05"; minutes are never folded into
        // hours, so one hour prints "60:00".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
        // a positive duration under one second is shown as one second
        if (duration > 0L && minutes == 0L && seconds == 0L) {
            seconds = 1;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        Object[] formatArgs = new Object[]{seconds};
        String formattedSeconds = String.format(Locale.ROOT, "%02d", Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(formattedSeconds, "format(...)");
        return minutes + ":" + formattedSeconds;
    }

    @JvmStatic
    @NotNull
    public static final String formatDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(new Date(date));
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        return formattedDate;
    }

    /**
     * Both bounds are inclusive; any null argument, or a minimum above the maximum (an empty
     * range), yields false.
     */
    public final boolean isInRange(@Nullable Long value, @Nullable Long minValue, @Nullable Long maxValue) {
        return value != null && minValue != null && maxValue != null ? (new kotlin.ranges.LongRange(minValue, maxValue)).contains(value.longValue()) : false;
    }
}
