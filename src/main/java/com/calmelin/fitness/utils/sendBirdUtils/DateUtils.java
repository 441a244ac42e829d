package com.calmelin.fitness.utils.sendBirdUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {
    private DateUtils() {
        //private constructor
    }

    /**
     * Format time to string to format hours:minutes
     *
     * @param timeMillis time in millis
     * @return timeString: String representation of time format of HH:mm
     */
    public static String formatTime(final long timeMillis) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe, so a
        // shared instance would need locking. Uses the device time zone and locale.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeMillis);
    }

    /**
     * Format time to string to format month day
     *
     * @param timeMillis time in millis
     * @return timeString: String representation of time format of MMMM dd
     */
    public static String formatDate(final long timeMillis) {
        // Month name comes from the default locale, so "MMMM dd" gives a localized name such as
        // "March 05".
        return new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(timeMillis);
    }


    /**
     * Date must be the same
     *
     * @param firstTimeStamp  : timestamp in millis
     * @param secondTimeStamp : timestamp in millis
     * @return if same day then true, else false
     */
    public static boolean hasSameDate(final long firstTimeStamp, final long secondTimeStamp) {
        // Comparing yyyyMMdd strings in the device time zone means two stamps one minute apart
        // across local midnight count as different days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String firstDate = sdf.format(firstTimeStamp);
        String secondDate = sdf.format(secondTimeStamp);

        return firstDate.equals(secondDate);
    }
}
