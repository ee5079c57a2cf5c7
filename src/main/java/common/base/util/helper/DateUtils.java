/*
 * Compares two instants by calendar day and names yesterday as a yyyy-MM-dd issue, both in the
 * device's default time zone.
 */
package common.base.util.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year and day-of-year must both match: 23:59 and 00:01 of the next morning differ, while
        // noon and midnight of the same day match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The last finished issue of the ranking: yesterday, as yyyy-MM-dd.
     */
    public static String getIssueDate() {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls the larger fields too, so on January 1 this yields December 31 of the
        // previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // A new formatter per call, so calls never share SimpleDateFormat state.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime());
    }
}
