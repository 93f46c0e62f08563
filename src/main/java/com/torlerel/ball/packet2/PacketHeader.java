/*
 * Holds the fixed 18-byte message header in big-endian order: length at offset 0, command at 2,
 * version at 4, flags at 6 and timestamp at 10. writeTo emits the fields in that order and parse
 * reads them back from the same offsets, so the two must change together.
 */
package com.torlerel.ball.packet2;

import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class PacketHeader {
	// length + command + version (2 bytes each), flags (4), timestamp (8)
	private static short headerSize = 18;
	private short length;
	private short command;
	private short version;
	private int flags;
	private long timestamp;

	public PacketHeader() {
		flags = 0;
		timestamp = 0L;
	}

	public static short getHeaderSize() {
		return headerSize;
	}

	public final short getBodyLength() {
		// length counts the header too, so a length of 24 leaves a 6-byte body.
		return (short) (length - headerSize);
	}

	public final void writeTo(OutputStream out) {
		ByteUtils.writeShort(out, length);
		ByteUtils.writeShort(out, command);
		ByteUtils.writeShort(out, version);
		ByteUtils.writeInt(out, flags);
		ByteUtils.writeLong(out, timestamp);
	}

	public final void setLength(short length) {
		this.length = length;
	}

	/**
	 * data must hold at least 18 bytes; readLong takes the timestamp from fixed offsets 10 to 17
	 * rather than from a parameter.
	 */
	public final void parse(byte[] data) {
		this.length = ByteUtils.readShort(data, 0);
		this.command = ByteUtils.readShort(data, 2);
		this.version = ByteUtils.readShort(data, 4);
		this.flags = ByteUtils.readInt(data, 6);
		this.timestamp = ByteUtils.readLong(data);
	}

	public final short getCommand() {
		return command;
	}

	public final void setCommand(short command) {
		this.command = command;
	}

	public final void resetFlags() {
		flags = 0;
	}

	public final void resetTimestamp() {
		timestamp = 0L;
	}

	public final void setDefaultVersion() {
		version = 1;
	}
}
