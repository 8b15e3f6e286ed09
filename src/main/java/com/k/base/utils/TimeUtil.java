/*
 * Turns millisecond timestamps into display text and works out ages. getStandardDate and getDay
 * measure the gap from System.currentTimeMillis() back to the given time. getStandardDate picks
 * the largest unit among month, day, hour, minute and second, and adds Chinese unit words.
 * getChatListTime and getYYYY_MM_DDFormatTime format through two shared static SimpleDateFormat
 * fields in the default time zone. getAgeByBirthday compares calendar fields of the present moment
 * and the birthday.
 */
package com.k.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    private static final long TIME_SECOND = 1000;
    private static final long TIME_MINUTE = TIME_SECOND * 60;
    private static final long TIME_HOUR = TIME_MINUTE * 60;
    private static final long TIME_DAY = TIME_HOUR * 24;
    private static final long TIME_WEEK = TIME_DAY * 7;
    /**
     * Twenty-eight days, i.e. 28 × 86 400 000 = 2 419 200 000 ms.
     */
    private static final long TIME_MONTH = TIME_DAY * 28;

    /**
     * Shared by every call to getChatListTime and getYYYY_MM_DDFormatTime; both format in the JVM
     * default time zone.
     */
    private static final SimpleDateFormat HmFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat YYYYMMDDFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 标准的时间格式
     */
    public static String getStandardDate(long oldTime) {

        StringBuffer sb = new StringBuffer();
        long time = System.currentTimeMillis() - oldTime;
        // time / 1000 is integer division, so this truncates: 1999 ms gives 1 second, and
        // Math.ceil has no fraction left to round.
        long second = (long) Math.ceil(time / 1000);
        // Here the last division is by a float, so ceil rounds up: 90 000 ms gives 90 000 / 60 =
        // 1500, then 1500 / 1000.0f = 1.5, so minute is 2. Hour, day, month and year follow the
        // same pattern, with 30-day months and 360-day years.
        long minute = (long) Math.ceil(time / 60 / 1000.0f);
        long hour = (long) Math.ceil(time / 60 / 60 / 1000.0f);
        long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);
        long month = (long) Math.ceil(time / 30 / 24 / 60 / 60 / 1000.0f);
        long year = (long) Math.ceil(time / 12 / 30 / 24 / 60 / 60 / 1000.0f);

        // The date form shows the old timestamp's own date, with the month counted from 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(oldTime);
        long oldYear = calendar.get(Calendar.YEAR);
        long oldMonth = calendar.get(Calendar.MONTH) + 1;
        long oldDay = calendar.get(Calendar.DATE);

        long oldHour = calendar.get(Calendar.HOUR_OF_DAY);
        long oldMinute = calendar.get(Calendar.MINUTE);

        // month - 1 > 0 means month is at least 2, i.e. more than 30 days have passed; 31 days
        // gives ceil(31 / 30) = 2 and the text 2个月. From month 12 on, beyond 330 days, the old
        // time prints as year.month.day hour:minute without zero padding, so minute 5 prints as 5.
        if (month - 1 > 0) {
            if (month >= 12) {
                sb.append(oldYear + "." + oldMonth + "." + oldDay + " " + oldHour + ":" + oldMinute);
            } else {
                sb.append(month + "个月");
            }

        } else if (day - 1 > 0) {
            // Reached with at most 30 days, because month is at most 1 here, so day ≥ 30 means
            // exactly 30 and reads as one month.
            if (day >= 30) {
                sb.append("1个月");
            } else {
                sb.append(day + "天");
            }

        } else if (hour - 1 > 0) {

            // hour can reach 24 here only when day is 1, so a full day reads as 1天.
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "个小时");
            }

        } else if (minute - 1 > 0) {

            // Exactly 60 minutes is possible here only because hour is at most 1; it shows as one
            // hour.
            if (minute == 60) {
                sb.append("1个小时");
            } else {
                sb.append(minute + "分钟");
            }

        } else if (second - 1 > 0) {

            // second truncates while minute rounds up, so second 60 reaches this branch only at
            // the low edge of the sixtieth second, e.g. exactly 60 000 ms, where minute is
            // ceil(1.0) = 1; second counts from 2 to 59 show 刚刚.
            if (second == 60) {
                sb.append("1分钟");
            } else {
                sb.append("刚刚");
            }

        } else {
            // Under two seconds old, or in the future.
            sb.append("刚刚");
        }

        // With this check 2天 becomes 2天前, while a date printed for month above 12 stays bare.
        if (month <= 12) {
            if (!sb.toString().equals("刚刚")) {
                sb.append("前");
            }
        }

        return sb.toString();
    }

    /**
     * Returns whole days since oldTime, rounded up with a minimum of 1, as a decimal string: 36
     * hours gives 129 600 000 / 24 / 60 / 60 = 1500, then / 1000.0f = 1.5, ceil 2, so "2".
     * Anything up to one day, or a future time, gives "1".
     */
    public static String getDay(long oldTime) {
        StringBuffer sb = new StringBuffer();
        long time = System.currentTimeMillis() - oldTime;
        long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);

        if (day - 1 > 0) {
            sb.append(day);
        } else {
            sb.append(1);
        }

        return sb.toString();
    }

    /**
     * Times on the current local day are shown as HH:mm, others as yyyy-MM-dd.
     */
    public static String getChatListTime(Long createTime) {
        long ct = System.currentTimeMillis();
        // The same-day test compares the yyyy-MM-dd strings of both instants, so it follows the
        // default time zone's midnight, not a 24-hour window. A null createTime throws
        // NullPointerException when it is unboxed.
        if (YYYYMMDDFormat.format(new Date(createTime)).equals(YYYYMMDDFormat.format(new Date(ct)))) {
            return HmFormat.format(new Date(createTime));
        }
        // Formats the same instant that new Date(createTime) holds, by way of a Calendar.
        Calendar createDate = Calendar.getInstance();
        createDate.setTimeInMillis(createTime);
        return YYYYMMDDFormat.format(createDate.getTime());
    }

    public static String getYYYY_MM_DDFormatTime(Long createTime) {
        return YYYYMMDDFormat.format(new Date(createTime));
    }

    /**
     * 根据用户生日计算年龄
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthday)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        // Reuses cal for the birthday, so the present-day fields must be read before this line.
        cal.setTime(birthday);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the year difference and subtracts one while this year's birthday is still
        // ahead: with birth month 5 day 20, current month 3 or month 5 day 19 drop a year, and
        // month 5 day 20 keeps it.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }
}
