package com.torlerel.ball.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ByteUtils {
	/**
	 * These buffers are shared by all write calls, so writes must not run at the same time.
	 */
	private static final byte[] oneByte = new byte[1];
	private static final byte[] twoBytes = new byte[2];
	private static final byte[] fourBytes = new byte[4];
	private static final byte[] eightBytes = new byte[8];

	// encoded length plus the 4-byte length prefix
	public static int getPrefixedSize(String value) {
		return utf8Length(value) + 4;
	}

	/**
	 * Null or empty strings count as 0 bytes.
	 */
	private static int utf8Length(String paramString) {
		int result = 0;
		
		if ((paramString != null) && (paramString.length() != 0)) {
			try {
				result = StringParser.encodeBytes(paramString, "UTF-8").length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				result = 258;
			}
		}
		return result;
	}

	// multi-byte characters count as width 2, others as 1
	public static int getUtf8Width(String value) {
		int result = 0;
		
		// Blank input gives 0; e.g. "a中" gives 3.
		if ((value != null) && (value.trim().length() != 0)) {
			try {
				int length = value.length();
				for (int j = 0; j < length; j++) {
					int k = StringParser
							.encodeBytes(value.substring(j, j + 1),
									"UTF-8").length;
					if (k > 1)
						result += 2;
					else
						result++;
				}
			} catch (UnsupportedEncodingException localUnsupportedEncodingException1) {
				localUnsupportedEncodingException1.printStackTrace();
				result = 258;
			}
		}
		return result;
	}

	/**
	 * Big-endian from the given offset, e.g. 00 00 01 00 gives 256.
	 */
	public static int readInt(byte[] paramArrayOfByte, int paramInt) {
		return paramArrayOfByte[(paramInt + 3)] & 0xFF
				| (paramArrayOfByte[(paramInt + 2)] & 0xFF) << 8
				| (paramArrayOfByte[(paramInt + 1)] & 0xFF) << 16
				| (paramArrayOfByte[(paramInt + 0)] & 0xFF) << 24;
	}

	// reads the big-endian timestamp at offset 10 of a packet header
	public static long readLong(byte[] paramArrayOfByte) {
		// The array must hold at least 18 bytes.
		return 0L | (paramArrayOfByte[10] & 0xFFL) << 56
				| (paramArrayOfByte[11] & 0xFFL) << 48
				| (paramArrayOfByte[12] & 0xFFL) << 40
				| (paramArrayOfByte[13] & 0xFFL) << 32
				| (paramArrayOfByte[14] & 0xFFL) << 24
				| (paramArrayOfByte[15] & 0xFFL) << 16
				| (paramArrayOfByte[16] & 0xFFL) << 8
				| (paramArrayOfByte[17] & 0xFFL) << 0;
	}

	/**
	 * The high byte is not masked, but the short cast keeps only the low 16 bits, e.g. FF 80 gives
	 * -128.
	 */
	public static short readShort(byte[] paramArrayOfByte, int paramInt) {
		return (short) (paramArrayOfByte[(paramInt + 1)] & 0xFF | paramArrayOfByte[(paramInt + 0)] << 8);
	}

	/**
	 * paramInt1 is the offset and paramInt2 the byte count; returns null if UTF-8 is unsupported.
	 */
	public static String readString(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2) {
		String str = null;
		try {
			str = new String(paramArrayOfByte, paramInt1, paramInt2, "UTF-8");

		} catch (UnsupportedEncodingException localUnsupportedEncodingException) {
			localUnsupportedEncodingException.printStackTrace();

		}

		return str;
	}

	/**
	 * Most significant byte first, matching readInt; stream errors are printed, not thrown.
	 */
	public static void writeInt(OutputStream paramOutputStream, int paramInt) {
		fourBytes[3] = (byte) (paramInt >> 0);
		fourBytes[2] = (byte) (paramInt >> 8);
		fourBytes[1] = (byte) (paramInt >> 16);
		fourBytes[0] = (byte) (paramInt >> 24);
		try {
			paramOutputStream.write(fourBytes);
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}

	public static void writeLong(OutputStream paramOutputStream, long paramLong) {
		eightBytes[7] = (byte) (int) (paramLong >> 0);
		eightBytes[6] = (byte) (int) (paramLong >> 8);
		eightBytes[5] = (byte) (int) (paramLong >> 16);
		eightBytes[4] = (byte) (int) (paramLong >> 24);
		eightBytes[3] = (byte) (int) (paramLong >> 32);
		eightBytes[2] = (byte) (int) (paramLong >> 40);
		eightBytes[1] = (byte) (int) (paramLong >> 48);
		eightBytes[0] = (byte) (int) (paramLong >> 56);
		try {
			paramOutputStream.write(eightBytes);
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}

	/**
	 * Most significant byte first, matching readShort; stream errors are printed, not thrown.
	 */
	public static void writeShort(OutputStream paramOutputStream, short paramShort) {
		twoBytes[1] = (byte) (paramShort >> 0);
		twoBytes[0] = (byte) (paramShort >> 8);
		try {
			paramOutputStream.write(twoBytes);
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}

	/**
	 * Writes a 4-byte big-endian length, then the UTF-8 bytes; null is written as length 0 with no
	 * bytes.
	 */
	public static void writeString(OutputStream paramOutputStream, String paramString) {
		if (paramString == null)
			paramString = "";
		try {
			byte[] arrayOfByte = StringParser.encodeBytes(paramString, "UTF-8");
			writeInt(paramOutputStream, arrayOfByte.length);
			paramOutputStream.write(arrayOfByte);
		} catch (UnsupportedEncodingException localUnsupportedEncodingException) {
			localUnsupportedEncodingException.printStackTrace();
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}
}
