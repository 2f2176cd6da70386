/*
 * Backs Packet's encode and decode. An instance either writes, appending to a growing byte buffer,
 * or reads from a wrapped array, moving forward with each read. The write methods go with the
 * no-argument constructor and the read methods with the array constructor.
 */
package LorneRix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Writes a packet's bytes, or reads them back in order. Ints are big-endian.
 */
public class PacketStream
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteBuffer in;

	public PacketStream()
	{
		in = null;
	}

	public PacketStream(byte[] data)
	{
		in = ByteBuffer.wrap(data);
	}

	public void writeByte(int value)
	{
		out.write(value);
	}

	/**
	 * ByteBuffer writes big-endian by default, so 258 becomes the bytes 0, 0, 1, 2.
	 */
	public void writeInt(int value)
	{
		out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
	}

	public void writeBytes(byte[] data)
	{
		out.writeBytes(data);
	}

	public byte[] toByteArray()
	{
		return out.toByteArray();
	}

	public byte readByte()
	{
		return in.get();
	}

	public int readInt()
	{
		return in.getInt();
	}

	public byte[] readBytes(int count)
	{
		byte[] data = new byte[count];
		in.get(data);
		return data;
	}

	/**
	 * Reads all that is left.
	 */
	public byte[] readBytes()
	{
		return readBytes(in.remaining());
	}

	public int remaining()
	{
		return in.remaining();
	}
}
