/*
 * Static helpers for the big-endian wire format used by the packet classes: fixed-width integers,
 * UTF-8 strings with a 4-byte length prefix, and size estimates for such strings. Writers encode
 * into static scratch arrays and then write those arrays to the stream. Readers decode straight
 * from a byte array at an offset. Write failures are printed and swallowed, so callers get no
 * signal when a write fails.
 */
package com.torlerel.ball.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ByteUtils {
	private static final byte[] oneByte = new byte[1];
	private static final byte[] twoBytes = new byte[2];
	private static final byte[] fourBytes = new byte[4];
	private static final byte[] eightBytes = new byte[8];

	// encoded length plus the 4-byte length prefix
	public static int getPrefixedSize(String value) {
		// Example: "héllo" encodes to 6 bytes, giving 10, which matches what writeString emits for
		// it.
		return utf8Length(value) + 4;
	}

	/**
	 * Null or empty strings count as 0 bytes.
	 */
	private static int utf8Length(String value) {
		int result = 0;
		
		if ((value != null) && (value.length() != 0)) {
			try {
				result = StringParser.encodeBytes(value, "UTF-8").length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// This fixed fallback is returned when the encoding lookup fails.
				result = 258;
			}
		}
		return result;
	}

	// multi-byte characters count as width 2, others as 1
	public static int getUtf8Width(String value) {
		int result = 0;
		
		// Whitespace-only text is treated like empty and returns 0, though non-blank text keeps
		// its spaces, each counting 1.
		if ((value != null) && (value.trim().length() != 0)) {
			try {
				int length = value.length();
				for (int j = 0; j < length; j++) {
					// Each char is encoded alone: "a中" gives 1 + 2 = 3.
					int k = StringParser
							.encodeBytes(value.substring(j, j + 1),
									"UTF-8").length;
					if (k > 1)
						result += 2;
					else
						result++;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				result = 258;
			}
		}
		return result;
	}

	public static int readInt(byte[] data, int offset) {
		// Example: bytes 00 00 01 02 at the offset give 258; masking with 0xFF stops negative
		// bytes from sign-extending.
		return data[(offset + 3)] & 0xFF
				| (data[(offset + 2)] & 0xFF) << 8
				| (data[(offset + 1)] & 0xFF) << 16
				| (data[(offset + 0)] & 0xFF) << 24;
	}

	// reads the big-endian timestamp at offset 10 of a packet header
	public static long readLong(byte[] data) {
		return 0L | (data[10] & 0xFFL) << 56
				| (data[11] & 0xFFL) << 48
				| (data[12] & 0xFFL) << 40
				| (data[13] & 0xFFL) << 32
				| (data[14] & 0xFFL) << 24
				| (data[15] & 0xFFL) << 16
				| (data[16] & 0xFFL) << 8
				| (data[17] & 0xFFL) << 0;
	}

	public static short readShort(byte[] data, int offset) {
		// The high byte is not masked, but the short cast drops its sign-extended upper bits: 0x01
		// 0x2C gives 300 and 0xFF 0xFE gives -2.
		return (short) (data[(offset + 1)] & 0xFF | data[(offset + 0)] << 8);
	}

	/**
	 * Decodes length bytes from offset; returns null if UTF-8 is unsupported.
	 */
	public static String readString(byte[] data, int offset,
			int length) {
		String str = null;
		try {
			// offset and length must lie inside data, or the String constructor throws
			// IndexOutOfBoundsException.
			str = new String(data, offset, length, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();

		}

		return str;
	}

	public static void writeInt(OutputStream out, int value) {
		// The lowest byte goes last: 258 is written as 00 00 01 02, the inverse of readInt.
		fourBytes[3] = (byte) (value >> 0);
		fourBytes[2] = (byte) (value >> 8);
		fourBytes[1] = (byte) (value >> 16);
		fourBytes[0] = (byte) (value >> 24);
		try {
			out.write(fourBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void writeLong(OutputStream out, long value) {
		// The int cast before the byte cast keeps the same low 8 bits, so each element is one byte
		// of value, most significant first.
		eightBytes[7] = (byte) (int) (value >> 0);
		eightBytes[6] = (byte) (int) (value >> 8);
		eightBytes[5] = (byte) (int) (value >> 16);
		eightBytes[4] = (byte) (int) (value >> 24);
		eightBytes[3] = (byte) (int) (value >> 32);
		eightBytes[2] = (byte) (int) (value >> 40);
		eightBytes[1] = (byte) (int) (value >> 48);
		eightBytes[0] = (byte) (int) (value >> 56);
		try {
			out.write(eightBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void writeShort(OutputStream out, short value) {
		// Example: 300 becomes 0x01 0x2C.
		twoBytes[1] = (byte) (value >> 0);
		twoBytes[0] = (byte) (value >> 8);
		try {
			out.write(twoBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void writeString(OutputStream out, String value) {
		if (value == null)
			value = "";
		try {
			byte[] bytes = StringParser.encodeBytes(value, "UTF-8");
			// The prefix is the encoded byte count, not the char count, so a reader must pass it
			// as readString's length.
			writeInt(out, bytes.length);
			out.write(bytes);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
