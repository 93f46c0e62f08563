/*
 * Plain JUnit checks of packet framing. An anonymous packet with command 710 and a 4-byte body
 * must frame to 22 bytes. Its leading short must be that total, its parsed header must give the
 * command and body length, and its body int must sit at offset 18. A blank name must still have
 * the frame's full size in the length field.
 */
package com.torlerel.ball;

import static org.junit.Assert.assertEquals;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.packet2.PacketHeader;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.packet.NameRequest;

import org.junit.Test;

import java.io.OutputStream;

public class PacketTest {

	@Test
	public void aFrameCarriesItsTotalLengthAndCommandAheadOfTheBody() {
		byte[] frame = new Packet() {
			protected short getCommand() {
				return 710;
			}

			protected void writeBody(OutputStream out) {
				ByteUtils.writeInt(out, 42);
			}

			protected short getBodySize() {
				return 4;
			}
		}.toBytes();

		PacketHeader header = new PacketHeader();
		header.parse(frame);
		// 22 is 18 header bytes plus the 4-byte int, which matches the body offset read below.
		assertEquals(22, frame.length);
		assertEquals(22, ByteUtils.readShort(frame, 0));
		assertEquals(710, header.getCommand());
		assertEquals(4, header.getBodyLength());
		assertEquals(42, ByteUtils.readInt(frame, 18));
	}

	@Test
	public void aBlankStringCountsInTheFrameLength() {
		byte[] frame = new NameRequest("  ").toBytes();

		// The length field must equal the real size, so blank characters are counted too.
		assertEquals(frame.length, ByteUtils.readShort(frame, 0));
	}
}
