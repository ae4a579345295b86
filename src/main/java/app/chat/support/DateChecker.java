/*
 * Tells whether a yyyy-MM-dd date string is today or yesterday in the device's time zone, by
 * comparing year and day of year with the current time. Both methods share one SimpleDateFormat
 * per thread, created on first use, because that class is not safe to share across threads;
 * unparseable input throws ParseException.
 */
package app.chat.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateChecker {


    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal();

    public static boolean isToday(String chooseDate) throws ParseException {
        Calendar dataCalendar = Calendar.getInstance();
        dataCalendar.setTime(new Date(System.currentTimeMillis()));
        Calendar current = Calendar.getInstance();
        if (dateFormat.get() == null)
            dateFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        Date chooseD = dateFormat.get().parse(chooseDate);
        current.setTime(chooseD);
        // Needs the same year and a zero day-of-year difference, e.g. day 61 against day 61; the
        // same day number in a different year does not match.
        boolean b = current.get(Calendar.YEAR) == dataCalendar.get(Calendar.YEAR)
                && current.get(Calendar.DAY_OF_YEAR) - dataCalendar.get(Calendar.DAY_OF_YEAR) == 0;
        return b;
    }

    /**
     * Same check as isToday, but against the day before today, which may fall in the previous year,
     * e.g. chosen day 45 against today's day 46.
     */
    public static boolean isYesterday(String chooseDate) throws ParseException {
        Calendar dataCalendar = Calendar.getInstance();
        dataCalendar.setTime(new Date(System.currentTimeMillis()));
        Calendar current = Calendar.getInstance();
        if (dateFormat.get() == null)
            dateFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        Date chooseD = dateFormat.get().parse(chooseDate);
        current.setTime(chooseD);
        // Calendar.add rolls across the year boundary, so on the first day of a year this moves to
        // the last day of the previous year before comparing.
        dataCalendar.add(Calendar.DAY_OF_YEAR, -1);
        boolean yesterday = current.get(Calendar.YEAR) == dataCalendar.get(Calendar.YEAR)
                && current.get(Calendar.DAY_OF_YEAR) - dataCalendar.get(Calendar.DAY_OF_YEAR) == 0;
        return yesterday;
    }
}
