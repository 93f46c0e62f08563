/*
 * Serializes an outgoing message: toBytes fills a new header from the subclass's command and body
 * size, then writes the 18-byte header and the body into one byte array. getBodySize must equal
 * the number of bytes writeBody writes.
 */
package com.torlerel.ball.packet2;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public abstract class Packet {
	private PacketHeader header;

	protected abstract short getCommand();

	protected abstract void writeBody(OutputStream out);

	protected abstract short getBodySize();

	public final PacketHeader getHeader() {
		return this.header;
	}

	public final byte[] toBytes() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		this.header = new PacketHeader();
		// Example: a 6-byte body gives length 24. getHeader returns null until toBytes has run
		// once.
		this.header.setLength((short) (PacketHeader.getHeaderSize() + getBodySize()));
		this.header.setCommand(getCommand());
		this.header.setDefaultVersion();
		this.header.resetFlags();
		this.header.resetTimestamp();
		this.header.writeTo(out);
		writeBody(out);
		return out.toByteArray();
	}
}
