package com.torlerel.ball.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * SimpleDateFormat is not synchronized, so each shared instance must be used from one thread at a
 * time.
 */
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
	public static String formatDuration(int paramInt) {
		// E.g. 90061 seconds gives 1天1小时1分钟1秒; zero parts are left out, so 0 gives an empty
		// string.
		long l1 = paramInt / 86400;
		long l2 = paramInt % 86400 / 3600;
		long l3 = paramInt % 3600 / 60;
		long l4 = paramInt % 60;
		StringBuilder localStringBuilder = new StringBuilder();
		if (l1 != 0L)
			localStringBuilder.append(l1).append("天");
		if (l2 != 0L)
			localStringBuilder.append(l2).append("小时");
		if (l3 != 0L)
			localStringBuilder.append(l3).append("分钟");
		if (l4 != 0L)
			localStringBuilder.append(l4).append("秒");
		String localObject = null;
		// Null comes back only when the seconds part is negative, e.g. for -61.
		if (l4 >= 0L)
			localObject = localStringBuilder.toString();
		return localObject;
	}

	/**
	 * Input is in seconds and is scaled to milliseconds for Date; the output uses the default time
	 * zone.
	 */
	public static String formatTimestamp(long paramLong) {
		Date localDate = new Date(1000L * paramLong);
		return dashMinute.format(localDate);
	}
}
