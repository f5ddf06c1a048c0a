/*
 * Turns text such as "15 ms" or "2H" into a Timeout2: a positive integer, an optional single space
 * and an optional unit, with seconds used when the unit is absent.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DurationParser {

    /**
     * The leading [1-9] rejects zero and leading zeros, so "0s" and "05" fail the match.
     */
    private static final Pattern durationPattern = Pattern.compile("([1-9]\\d*) ?((?:[n\u03BCm]?s)|m|h|d)?",
            Pattern.CASE_INSENSITIVE|Pattern.UNICODE_CASE);
    private static final Map<String, TimeUnit> unitsByName = MapFactory.of(
            "ns", TimeUnit.NANOSECONDS,
            "\u03bcs", TimeUnit.MICROSECONDS,
            "ms", TimeUnit.MILLISECONDS,
            "s", TimeUnit.SECONDS,
            "m", TimeUnit.MINUTES,
            "h", TimeUnit.HOURS,
            "d", TimeUnit.DAYS
    );

    Timeout2 parse(CharSequence duration) throws java.time.format.DateTimeParseException {
        Matcher m = durationPattern.matcher(duration);

        if(!m.matches()) {
            throw new java.time.format.DateTimeParseException("Timeout duration is not in the expected format " +
                    "(<number> [ns|\u03bcs|ms|s|m|h|d])", duration, 0);
        }

        // Digits past the long range make parseLong throw NumberFormatException.
        long timeout = Long.parseLong(m.group(1));

        String units = m.group(2);
        final TimeUnit timeUnit;

        if(units != null) {
            // Lower-casing with a fixed locale maps "2H" to the key "h", giving HOURS.
            timeUnit = Objects.requireNonNull(unitsByName.get(units.toLowerCase(Locale.ENGLISH)));
        } else {
            timeUnit = TimeUnit.SECONDS;
        }

        return new Timeout2(timeout, timeUnit);
    }
}
