/*
 * Converts between calendar dates and "yyyy-MM-dd" strings, and counts whole days between two such
 * strings.
 */
package magic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 计算两个时间差，返回的是的多少 天 差,如果需要得到相差
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     *                  返回相差天数
     */
    public static double daysBetween(String startDate, String endDate) {
        double days;
        try {
            // Parsing in UTC keeps every day exactly 86,400,000 ms long, so daylight-saving shifts
            // cannot push the count off by one.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            // Integer division truncates toward zero. A start two days before the end gives 2, and
            // an end one day before the start gives -1, which is the same value returned on a
            // parse failure.
            long time = (end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24);
            days = time;
        } catch (ParseException e) {
            e.printStackTrace();
            days = -1;
        }

        return days;
    }


    public static String today() {
        return formatCalendar(Calendar.getInstance());
    }

    /**
     * 获取默认的格式化时间
     */
    public static String formatCalendar(Calendar mCal) {
        Date mDate = mCal.getTime();
        return formatDate(mDate, "yyyy-MM-dd");
    }

    /**
     * 将日期格式化为字符串
     */
    public static String formatDate(Date mDate, String pattern) {
        // Builds a new formatter on each call, in the default time zone and locale, unlike the UTC
        // parsing in daysBetween.
        SimpleDateFormat mSDF = new SimpleDateFormat(pattern);
        return mSDF.format(mDate);
    }
}
