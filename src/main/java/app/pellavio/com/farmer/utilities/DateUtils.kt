/*
 * Converts between date strings, epoch values and Calendar fields, and builds relative labels such
 * as elapsed hours or days, "just now" and minute or hour counts, and today or yesterday captions
 * from localized string resources. Most string-based methods parse input with SimpleDateFormat
 * using API_FORMAT and compare it against formatNow(), which renders the current device time in
 * the same pattern, so both sides are read in the device's default zone. formatInIst,
 * formatSecondsInIst, convertFormat and parseToEpochSeconds instead pin the zone to Asia/Kolkata,
 * and convertFormat also reads its input as UTC. Parse failures usually become 0, "" or false, but
 * reformatDate, dayOfMonth, monthOf and monthsOrYear let ParseException reach the caller. The
 * object keeps no mutable state, and each call builds its own formatters.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import app.pellavio.com.farmer.R
import extensions.isFalseValue
import java.text.MessageFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Default pattern for incoming timestamps and for formatNow: a 24-hour clock to the second with no
 * zone, so parsing assumes the device's default zone.
 */
private const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"

object DateUtils {

    /**
     * Produces "<day>, <hh:mm a>" when withDate is false, otherwise "<dd MMMM>, <hh:mm a>"; for
     * example, a day label plus 21:30 gives "<label>, 09:30 PM".
     */
    private fun formatDayAndTime(day: String?, withDate: Boolean, date: Date): String = SimpleDateFormat("dd MMMM", Locale.getDefault()).let {
        SimpleDateFormat("hh:mm a", Locale.getDefault()).let { sfm ->
            if (!withDate) {
                MessageFormat.format("{0}, {1}", day, sfm.format(date))
            } else {
                MessageFormat.format("{0}, {1}", it.format(date), sfm.format(date))
            }
        }
    }

    // Returns hours elapsed since the given datetime string, subtracted from minutes if minutes provided.
    fun hoursSince(timeString: String?, minutes: Int, context: Context?): Int {
        // A null context, blank input or parse failure all return 0, which a caller cannot tell
        // apart from a genuine zero.
        if (context == null) return 0
        if (!isFalseValue(timeString)) try {
            val formatter = SimpleDateFormat(API_FORMAT, Locale.getDefault())
            val date = formatter.parse(timeString!!)
            // Reparsing the formatted current time drops milliseconds, so both instants are
            // compared at one-second precision.
            val dateCurrent = formatter.parse(formatNow())
            if (dateCurrent != null && date != null) {
                val difference = dateCurrent.time - date.time
                val second = difference / 1000
                val minute = second / 60
                val hour = minute / 60
                // Each division truncates, so only whole hours count: a 150-minute gap is
                // 9,000,000 ms, then 9000 s, then 150 min, then 2 h; with minutes = 5 the method
                // returns 3.
                return if (minutes != 0) (minutes - hour).toInt() else hour.toInt()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun isBeforeNow(dateTimeString: String?, inputFormat: String): Boolean {
        val now: Date?
        val date: Date?
        if (dateTimeString == null || dateTimeString.isEmpty()) return false
        // Returns true only when the parsed date is strictly later than now. Now is reformatted in
        // inputFormat first, so with a date-only pattern such as "dd-MM-yyyy" the current day
        // compares equal and yields false.
        try {
            val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            date = formatter.parse(dateTimeString)
            now = formatter.parse(formatNow(inputFormat))
            if (now != null && date != null && now.before(date)) return true
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The output is always rendered in Asia/Kolkata time whatever the device zone is; only month
     * and day names follow the device locale.
     */
    fun formatInIst(epochTimeInMillis: Long, outputFormat: String = "dd-MM-yyyy"): String {
        val date = Date(epochTimeInMillis)
        val dateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return dateFormat.format(date)
    }

    fun formatSecondsInIst(epochTimeInSeconds: Long, outputFormat: String = "dd-MM-yyyy"): String {
        // Scales seconds to milliseconds before formatting, exactly as formatInIst does.
        val date = Date(epochTimeInSeconds * 1000)
        val dateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return dateFormat.format(date)
    }

    fun nextDayMillis(dateStr: String?, inputFormat: String?): Long {
        // dateStr must be non-null: the !! throws NullPointerException, which is not caught; only
        // ParseException maps to 0.
        val sdf = SimpleDateFormat(inputFormat, Locale.getDefault())
        return try {
            val date = sdf.parse(dateStr!!)
            val cal = Calendar.getInstance()
            cal.time = date!!
            // Adding through Calendar moves one calendar day in the device zone, so the wall-clock
            // time is kept.
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.timeInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    fun timeAgo(timeString: String?, context: Context?): String {
        // Labels follow this order: under a minute gives just_now; under an hour gives minutes;
        // exactly one whole hour gives the singular form; under a day gives hours; older times
        // give a date.
        if (context == null) return ""
        if (!isFalseValue(timeString)) try {
            val formatter = SimpleDateFormat(API_FORMAT, Locale.getDefault())
            val date = formatter.parse(timeString!!)
            val dateCurrent = formatter.parse(formatNow())
            if (dateCurrent != null && date != null) {
                val difference = dateCurrent.time - date.time
                val second = difference / 1000
                val minute = second / 60
                val hour = minute / 60
                val day = hour / 24
                val result: String
                // Truncation means a 90-minute gap has hour = 1 and shows "1 <hour_singular>", and
                // a time up to 59 seconds in the future also shows just_now.
                result = if (day == 0L && hour == 0L && minute == 0L)
                    context.getString(R.string.just_now)
                else if (day == 0L && hour == 0L)
                    MessageFormat.format("{0} {1}", minute, context.getString(R.string.minute))
                else if (day == 0L && hour == 1L)
                    MessageFormat.format("{0} {1}", hour, context.getString(R.string.hour_singular))
                else if (day == 0L) MessageFormat.format(
                    "{0} {1}",
                    hour,
                    context.getString(R.string.hour)
                ) else if (date.year == dateCurrent.year)
                    // Date.year compares calendar years in the device zone; the year appears only
                    // when it differs.
                    reformatDate(timeString, formatReq = "dd MMMM")
                else reformatDate(timeString, formatReq = "dd MMMM yyyy")

                return result
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun convertFormat(
        timeString: String?,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        outputFormat: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        var formatted = ""
        val input = timeString ?: ""
        // Blank input, or any exception from parsing or formatting, leaves formatted as "". A null
        // parse result returns the input unchanged.
        if (!isFalseValue(timeString)) {
            try {
                // Parse the input date and time as UTC
                val inputFormatter = SimpleDateFormat(inputFormat, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val date = inputFormatter.parse(input)

                // Format the date and time in "Asia/Kolkata" timezone
                val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("Asia/Kolkata")
                }
                formatted = if (date != null) outputFormatter.format(date) else input
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return formatted
    }

    fun dayLabel(timeString: String?, context: Context?): String {
        if (context == null) return ""
        if (!isFalseValue(timeString)) try {
            val formatter = SimpleDateFormat(API_FORMAT, Locale.getDefault())
            val date = formatter.parse(timeString!!)
            val dateCurrent = formatter.parse(formatNow())
            if (dateCurrent != null && date != null) {
                // Builds three calendars, one for the given time, one for now and one for now
                // minus one day, all in the device zone.
                val calSelectedDate =
                    Calendar.getInstance().apply { setTime(date) }
                val calCurrentDate =
                    Calendar.getInstance().apply { setTime(dateCurrent) }
                val calYesterday =
                    Calendar.getInstance().apply { setTime(dateCurrent); add(Calendar.DAY_OF_MONTH, -1) }
                // Checking yesterday by year and day-of-year first handles month and year
                // boundaries, such as the first of a month looking back to the last day of the
                // previous month.
                if (calYesterday[Calendar.YEAR] == calSelectedDate[Calendar.YEAR] &&
                    calYesterday[Calendar.DAY_OF_YEAR] == calSelectedDate[Calendar.DAY_OF_YEAR]
                ) return formatDayAndTime(context.getString(R.string.yesterday), false, date)
                // Within the current year, other days show "dd MMMM, hh:mm a"; dates from other
                // years show only "dd MMMM yyyy", with no time.
                return if (calCurrentDate[Calendar.YEAR] == calSelectedDate[Calendar.YEAR]) {
                    if (calCurrentDate[Calendar.MONTH] == calSelectedDate[Calendar.MONTH]) {
                        if (calCurrentDate[Calendar.DAY_OF_MONTH] == calSelectedDate[Calendar.DAY_OF_MONTH])
                            formatDayAndTime(context.getString(R.string.today), false, date)
                        else if (calCurrentDate[Calendar.DAY_OF_MONTH] - calSelectedDate[Calendar.DAY_OF_MONTH] == 1)
                            formatDayAndTime(context.getString(R.string.yesterday), false, date)
                        else formatDayAndTime(null, true, date)
                    } else formatDayAndTime(null, true, date)
                } else reformatDate(timeString, formatReq = "dd MMMM yyyy")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun formatNow(dateTime: String = API_FORMAT): String {
        // Uses the device's default zone and locale, and its output is what the elapsed-time
        // methods parse back.
        val date = Date()
        val formatter = SimpleDateFormat(dateTime, Locale.getDefault())
        return formatter.format(date)
    }

    fun formatCalendarDate(year: Int, month: Int, day: Int, outputFormat: String): String {
        // month is 0-based, as Calendar expects (0 is January). The hour, minute and second keep
        // the current time's values.
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        val formatter = SimpleDateFormat(outputFormat, Locale.getDefault())
        return formatter.format(cal.time)
    }

    fun formatMonthsAgo(monthsAgo: Int, outputFormat: String): String {
        val cal = Calendar.getInstance()
        // Calendar clamps the day when the target month is shorter, so going back one month from
        // the 31st lands on that month's last day.
        cal.add(Calendar.MONTH, -monthsAgo)
        val formatter = SimpleDateFormat(outputFormat, Locale.getDefault())
        return formatter.format(cal.time)
    }

    fun dayOfMonth(date: String, inputFormat: String): Int? {
        val cal = Calendar.getInstance()
        val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        // ParseException is not caught here; the null branch is reached only if parse returns
        // null.
        val parsed: Date? = formatter.parse(date)
        parsed?.let {
            cal.time = it
            return cal.get(Calendar.DAY_OF_MONTH)
        }
        return null
    }

    fun monthOf(date: String, inputFormat: String): Int? {
        val cal = Calendar.getInstance()
        val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val parsed: Date? = formatter.parse(date)
        parsed?.let {
            cal.time = it
            // The result is 0-based and fits shortMonthName's index.
            return cal.get(Calendar.MONTH)
        }
        return null
    }

    fun monthsOrYear(date: String, inputFormat: String): Int? {
        val cal = Calendar.getInstance()
        val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val parsed: Date? = formatter.parse(date)
        parsed?.let {
            cal.time = it
            // Returns the full year number from Calendar.YEAR.
            return cal.get(Calendar.YEAR)
        }
        return null
    }

    /**
     * index0 must lie in 0..11; Month.of throws DateTimeException otherwise. An index of 0 gives
     * January's short name in the device language.
     */
    fun shortMonthName(index0: Int): String = Month.of(index0 + 1)
        .getDisplayName(TextStyle.SHORT, Locale.getDefault())

    fun daysSince(timeString: String?): Int {
        if (timeString == null || timeString.isEmpty()) return 0

        // Counts whole 24-hour periods, not calendar days: a gap of 23h59m returns 0, even if the
        // time falls on the previous date.
        return try {
            val formatter = SimpleDateFormat(API_FORMAT, Locale.getDefault())
            val date = formatter.parse(timeString)
            val dateCurrent = formatter.parse(formatNow())
            if (dateCurrent != null && date != null) {
                val difference = dateCurrent.time - date.time
                val second = difference / 1000
                val minute = second / 60
                val hour = minute / 60
                (hour / 24).toInt()
            } else 0
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    fun daysAgo(timeString: String?, context: Context?): Int {
        // Uses the same calculation as daysSince, but needs a non-null context and input that
        // isFalseValue does not flag.
        if (context == null) return 0
        if (!isFalseValue(timeString)) try {
            val formatter = SimpleDateFormat(API_FORMAT, Locale.getDefault())
            val date = formatter.parse(timeString!!)
            val dateCurrent = formatter.parse(formatNow())
            if (dateCurrent != null && date != null) {
                val difference = dateCurrent.time - date.time
                val second = difference / 1000
                val minute = second / 60
                val hour = minute / 60
                return (hour / 24).toInt()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun parseToEpochSeconds(
        dateTime: String?,
        format: String? = API_FORMAT
    ): Long {
        if (!isFalseValue(dateTime)) try {
            // Reads the string as Asia/Kolkata wall-clock time, unlike the elapsed-time methods,
            // which use the device zone. Blank input or a failed parse returns 0.
            val formatter = SimpleDateFormat(format, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }
            val date = formatter.parse(dateTime!!)
            if (date != null) return date.time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @Throws(ParseException::class)
    fun reformatDate(timeString: String?, format: String? = API_FORMAT, formatReq: String?): String {
        // Blank input gives ""; a malformed string throws ParseException, which timeAgo and
        // dayLabel catch.
        if (!isFalseValue(timeString)) {
            val formatterReq = SimpleDateFormat(formatReq, Locale.getDefault())
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val date = formatter.parse(timeString!!)
            if (date != null) return formatterReq.format(date)
        }
        return ""
    }

    /**
     * An English-India locale, used as the default for formatWithLocale.
     */
    private val indiaLocale = Locale("en", "in")

    fun formatWithLocale(
        toFormat: String,
        timeInMillis: Long,
        locale: Locale = indiaLocale
    ): String {
        val dateFormat = SimpleDateFormat(toFormat, locale)
        // DateFormat.format accepts a Number as epoch milliseconds. The locale changes only the
        // names and symbols; the zone stays the device default.
        return dateFormat.format(timeInMillis)
    }

    fun formatDurationParts(durationInMillis: Long?): Triple<String, String, String> {
        // Hours are not capped at 24; minutes and seconds are remainders. For example, 3,725,000
        // ms gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, so ("01","02","05").
        // A null duration gives "00" for each part.
        val hours = durationInMillis?.let {
            String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toHours(it))
        } ?: "00"
        val minutes = durationInMillis?.let {
            String.format(
                Locale.getDefault(), "%02d",
                TimeUnit.MILLISECONDS.toMinutes(it) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(it))
            )
        } ?: "00"
        val seconds = durationInMillis?.let {
            String.format(
                Locale.getDefault(), "%02d",
                TimeUnit.MILLISECONDS.toSeconds(it) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it))
            )
        } ?: "00"
        return Triple(hours, minutes, seconds)
    }

    fun secondsBetween(startMillis: Long?, endMillis: Long?): Int =
        if (startMillis != null && endMillis != null) ((startMillis - endMillis) / 1000).toInt() else 0

    fun minutesBetween(startMillis: Long?, endMillis: Long?): Int =
        secondsBetween(startMillis, endMillis) / 60

    fun hoursBetween(startMillis: Long?, endMillis: Long?): Int =
        minutesBetween(startMillis, endMillis) / 60

    fun daysBetween(startMillis: Long?, endMillis: Long?): Int =
        hoursBetween(startMillis, endMillis) / 24
}
