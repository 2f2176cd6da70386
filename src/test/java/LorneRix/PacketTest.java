/*
 * Round-trips the binary packet layer: packets are encoded with a type, flags and body, then
 * decoded as data packets and binary messages. The last test checks placeholder substitution in
 * Utils.format.
 */
package LorneRix;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class PacketTest {

	/**
	 * Builds an encoded frame, so each test can decode exactly the bytes it wrote.
	 */
	private static byte[] packet(int type, int flags, byte[] body) {
		Packet p = new Packet();
		p.setType(type);
		p.setFlags(flags);
		p.setBody(body);
		return p.encode();
	}

	/**
	 * Writes one item as an int byte length followed by the UTF-8 bytes. The length counts bytes,
	 * not characters.
	 */
	private static void item(PacketStream s, String text) {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		s.writeInt(b.length);
		s.writeBytes(b);
	}

	@Test
	public void paddedDataPacketDecodesEveryItem() {
		PacketStream body = new PacketStream();
		// The body holds a byte and an int before the two items, then three zero bytes after them.
		body.writeByte(3);
		body.writeInt(42);
		item(body, "first");
		item(body, "zweite");
		body.writeBytes(new byte[3]);
		DataPacket dp = new DataPacket(new Session(StandardCharsets.UTF_8));
		// With flags 0x8 and 0x4 set, both items decode in spite of the trailing bytes, and the
		// packet reports itself final.
		dp.decode(packet(5, 0x8 | 0x4, body.toByteArray()));
		assertEquals(2, dp.getItems().size());
		assertEquals("zweite", dp.getItems().get(1));
		assertTrue(dp.isFinal());

		// The same object is decoded again: nothing from the earlier decode remains, and with no
		// flags set the packet is not final.
		dp.decode(packet(5, 0, new byte[] { 0, 0, 0, 1 }));
		assertEquals(0, dp.getItems().size());
		assertFalse(dp.isFinal());
	}

	@Test
	public void binaryMessageWithAndWithoutTail() {
		PacketStream body = new PacketStream();
		// The first two ints are read as code and sub-code, and the bytes left over become the
		// data.
		body.writeInt(3);
		body.writeInt(4);
		body.writeBytes(new byte[] { 9, 8 });
		BinaryMessage m = new BinaryMessage();
		m.decode(packet(7, 0, body.toByteArray()));
		assertEquals(3, m.getCode());
		assertEquals(4, m.getSubCode());
		assertArrayEquals(new byte[] { 9, 8 }, m.getData());

		BinaryMessage back = new BinaryMessage();
		// A message encoded with nothing set decodes with type 7 and null data.
		back.decode(new BinaryMessage().encode());
		assertEquals(7, back.getType());
		assertNull(back.getData());
	}

	@Test
	public void formatKeepsQuotesAndMissingIndexes() {
		// The quotes around the substituted value stay, and {1}, which has no argument, is left as
		// written.
		assertEquals("Value '7' of {1}", Utils.format("Value '{0}' of {1}", 7));
	}
}
