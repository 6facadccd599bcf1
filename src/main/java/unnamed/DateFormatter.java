/*
 * Static helpers convert between epoch milliseconds, Date, Calendar and text, building a new
 * SimpleDateFormat on every call so no formatter instance is shared between threads. The two
 * relative formatters compare the input with the current time by year and day of year to pick one
 * of four patterns, and turn any failure into the empty string. The parsers fall back to 0 or to
 * the current time when the text does not match. Millisecond inputs arrive as decimal strings and
 * go through Long.parseLong, whose NumberFormatException is not caught.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatter {
	
	/**
	 * 按与当前时间的远近格式化毫秒时间
	 * @param time 毫秒
	 * @return 格式化后的时间，出错时为空串
	 */
	public static String formatRelativeTime(final Long time) {
		// A null time fails while unboxing inside this try, so it also yields the empty string.
		try {
			final Calendar calendar1 = Calendar.getInstance();
			final Calendar calendar2 = Calendar.getInstance();
			calendar2.setTimeInMillis(time);
			SimpleDateFormat simpledateformat;

			// Branches are tried in order, so an earlier calendar year takes the first branch
			// before any day-of-year test; with today being day 6 and a time on day 5 of the same
			// year, 5 + 1 == 6 selects the third branch.
			if (calendar2.get(Calendar.YEAR) < calendar1.get(Calendar.YEAR))
				simpledateformat = new SimpleDateFormat("");
			else if (calendar2.get(Calendar.DAY_OF_YEAR) == calendar1
					.get(Calendar.DAY_OF_YEAR))
				simpledateformat = new SimpleDateFormat("");
			else if (calendar2.get(Calendar.DAY_OF_YEAR) + 1 == calendar1
					.get(Calendar.DAY_OF_YEAR))
				simpledateformat = new SimpleDateFormat("");
			else
				simpledateformat = new SimpleDateFormat("");
			Date date = calendar2.getTime();
			return simpledateformat.format(date);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 按yyyy-MM-dd格式化毫秒时间
	 * @param date 毫秒字符串
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatMillisAsDate(String date) {
		Date sDate = new Date(Long.parseLong(date));
		// Formatting uses the default time zone, so "0" gives 1970-01-01 in UTC but 1969-12-31 in
		// a zone behind UTC.
		return new SimpleDateFormat("yyyy-MM-dd").format(sDate);
	}

	/**
	 * 按指定格式格式化毫秒时间
	 * @param millis 毫秒字符串
	 * @param patternDate 时间格式
	 * @return
	 */
	public static String formatMillisWithPattern(String millis, String patternDate) {
		// An invalid pattern throws IllegalArgumentException here, before the millisecond string
		// is parsed.
		SimpleDateFormat sdf = new SimpleDateFormat(patternDate);
		Date date = new Date(Long.parseLong(millis));
		return sdf.format(date);
	}

	/**
	 * 按与当前时间的远近格式化日历时间
	 * @param calendar 时间
	 * @return 格式化后的时间，出错时为空串
	 */
	public static String formatRelativeTime(Calendar calendar) {
		try {
			final Calendar calendar1 = Calendar.getInstance();
			// The caller's Calendar is only read, never changed, so the caller can keep using it
			// afterwards.
			final Calendar calendar2 = calendar;
			SimpleDateFormat simpledateformat;
			if (calendar2.get(Calendar.YEAR) < calendar1.get(Calendar.YEAR)) {
				simpledateformat = new SimpleDateFormat("");
			} else if (calendar2.get(Calendar.DAY_OF_YEAR) == calendar1
					.get(Calendar.DAY_OF_YEAR)) {
				simpledateformat = new SimpleDateFormat("");
			} else if (calendar2.get(Calendar.DAY_OF_YEAR) + 1 == calendar1
					.get(Calendar.DAY_OF_YEAR)) {
				simpledateformat = new SimpleDateFormat("");
			} else {
				simpledateformat = new SimpleDateFormat("");
			}
			Date date = calendar2.getTime();
			return simpledateformat.format(date);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 时间转毫秒
	  @param time   :2015-03-04
	  @param pattern:yyyy-MM-dd
	 * @return 毫秒，解析失败时为0
	 */
	public static Long parseToMillis(String time,String pattern){
		// 0 doubles as the failure value, so a failed parse cannot be told apart from the epoch
		// instant itself.
		Long millis= 0L;
		// An invalid pattern throws IllegalArgumentException from here, outside the try.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			// Only ParseException is caught; a matching prefix is enough, so "2015-03-04x" with
			// yyyy-MM-dd still parses.
			millis = sdf.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millis;
	}

	/**
	 * Wraps decimal epoch milliseconds in a Date; null or non-numeric input throws
	 * NumberFormatException.
	 */
	public static Date millisToDate(String millis) {
		return new Date(Long.parseLong(millis));
	}

	/**
	 * 按指定格式解析时间
	 * @param time 时间，如 2015-03-04 10:20:30
	 * @param pattern 时间格式，如 yyyy-MM-dd HH:mm:ss
	 * @return 该时间的日历，解析失败时为当前时间
	 */
	public static Calendar parseTime(String time, String pattern) {
		// Starts at the current instant, which the caller gets back unchanged when parsing fails.
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(new SimpleDateFormat(pattern).parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return calendar;
	}
}
