/*
 * Checks TimeUtil's formatting of timestamps relative to now and to local midnight.
 */
package com.k.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

// surefire runs the tests in Asia/Shanghai, so that local midnight is not UTC midnight.
public class TimeUtilTest {

    @Test
    public void standardDateShowsAnOldTimesOwnDate_andJustNowForTheLastSecond() {
        // An old time shows its own date as year.month.day hour:minute without zero padding, while
        // the current moment shows the just-now text.
        assertEquals("2020.1.5 9:30", TimeUtil.getStandardDate(new GregorianCalendar(2020, Calendar.JANUARY, 5, 9, 30).getTimeInMillis()));
        assertEquals("刚刚", TimeUtil.getStandardDate(System.currentTimeMillis()));
    }

    @Test
    public void chatListTimeShowsTheClockFromLocalMidnightOn() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long m = midnight.getTimeInMillis();
        // One second after local midnight counts as today, so only the clock time is shown.
        assertEquals("00:00", TimeUtil.getChatListTime(m + 1000));
        // One second before midnight falls on the previous day, which is shown as its date in the
        // yyyy-MM-dd form that %tF produces.
        assertEquals(String.format("%tF", m - 1000), TimeUtil.getChatListTime(m - 1000));
    }
}
