/*
 * Shared fixed date and time patterns, each a SimpleDateFormat using the default locale and time
 * zone, plus two helpers that format durations and epoch timestamps.
 */
package com.torlerel.ball.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormats {
	public static final DateFormat compactDate = new SimpleDateFormat(
			"yyyyMMdd");
	public static final DateFormat slashDate = new SimpleDateFormat(
			"yyyy/MM/dd");
	public static final DateFormat time = new SimpleDateFormat("HH:mm:ss");
	public static final DateFormat compactTime = new SimpleDateFormat("HHmmss");
	public static final DateFormat shortTime = new SimpleDateFormat("HH:mm");
	public static final DateFormat shortDate = new SimpleDateFormat("yyMMdd");
	public static final DateFormat yearFormat = new SimpleDateFormat("yyyy");
	public static final DateFormat compactDateTime = new SimpleDateFormat(
			"yyyyMMdd HHmmss");
	public static final DateFormat compactDateTimeNoSpace = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	public static final DateFormat millisStamp = new SimpleDateFormat(
			"yyyyMMddHHmmssSSS");
	public static final DateFormat slashDateTime = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss");
	public static final DateFormat dashDateTime = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	public static final DateFormat dashDate = new SimpleDateFormat("yyyy-MM-dd");
	public static final DateFormat dashMinute = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	// formats a number of seconds as days, hours, minutes and seconds
	public static String formatDuration(int seconds) {
		// Integer division splits the total: 90061 seconds gives 1 day, 1 hour, 1 minute and 1
		// second.
		long days = seconds / 86400;
		long hours = seconds % 86400 / 3600;
		long minutes = seconds % 3600 / 60;
		long secs = seconds % 60;
		StringBuilder builder = new StringBuilder();
		// Zero parts are omitted and each number is followed by its day, hour, minute or second
		// suffix; 0 seconds returns an empty string and 3600 returns only the hour part.
		if (days != 0L)
			builder.append(days).append("天");
		if (hours != 0L)
			builder.append(hours).append("小时");
		if (minutes != 0L)
			builder.append(minutes).append("分钟");
		if (secs != 0L)
			builder.append(secs).append("秒");
		String text = null;
		// Only a negative remainder, as for -61, gives null instead of text.
		if (secs >= 0L)
			text = builder.toString();
		return text;
	}

	public static String formatTimestamp(long seconds) {
		// Input is seconds since the Unix epoch; multiplying by 1000 gives the milliseconds Date
		// expects, and the result is shown to the minute.
		Date date = new Date(1000L * seconds);
		return dashMinute.format(date);
	}
}
