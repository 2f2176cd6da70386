package LorneRix;

import java.util.Vector;

/**
 * Splits a payload into its items: each is an int length, then that many bytes of text in the
 * session's charset.
 */
public final class ItemParser
{
	private ItemParser()
	{
	}

	public static Vector parse(byte[] bytes, int offset, int length, Session session)
	{
		Vector items = new Vector();
		// The slice is copied, so the stream sees only length bytes from offset.
		PacketStream stream = new PacketStream(java.util.Arrays.copyOfRange(bytes, offset, offset + length));
		// Fewer than four bytes left ends the parse, and those bytes are ignored.
		while (stream.remaining() >= 4)
		{
			int size = stream.readInt();
			items.add(new String(stream.readBytes(size), session.getCharset()));
		}
		return items;
	}
}
