/*
 * Formats durations and dates and compares dates, with each function working only on its own
 * arguments.
 */
package tr.com.sysabex.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.math.abs

object TimeUtils {

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Minutes are not capped, so 3,725,000 ms gives 62:05; a remainder over 500 ms rounds the
        // seconds up, so 65,600 ms gives 01:06.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes)
        val halfSecond = TimeUnit.SECONDS.toMillis(1) / 2

        val remainderMillis = duration - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(duration))
        val oneSecond = if (remainderMillis > halfSecond) 1 else 0

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds + oneSecond)
    }

    @JvmStatic
    fun formatFileInfoDate(time: Long): String {
        val sdf = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val resultDate = Date(time)
        return sdf.format(resultDate)
    }

    @JvmStatic
    fun differenceInMonths(startDate: Date, endDate: Date): Int {
        val calendarStart = GregorianCalendar().apply { time = startDate }
        val calendarEnd = GregorianCalendar().apply { time = endDate }

        val diffYear = calendarEnd.get(Calendar.YEAR) - calendarStart.get(Calendar.YEAR)
        // Counts month boundaries in the default time zone, ignoring days: Jan 31 to Feb 1 of one
        // year gives 1, and abs makes argument order irrelevant.
        return abs(diffYear * 12 + calendarEnd.get(Calendar.MONTH) - calendarStart.get(Calendar.MONTH))
    }

    fun isDateInPeriod(currentDate: Long?, startDate: Long?, endDate: Long?): Boolean {
        // Both bounds are inclusive, and any null argument gives false.
        return if (currentDate == null || startDate == null || endDate == null) {
            false
        } else
            endDate >= currentDate && startDate <= currentDate
    }
}
