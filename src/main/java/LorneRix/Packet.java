/*
 * Holds a packet's header fields and body. encode turns them into bytes through PacketStream, and
 * decode reads them back in the same order. setBody keeps length equal to the body size, while
 * decode takes length from the bytes it reads.
 */
package LorneRix;

/**
 * A packet: a header of type (one byte), flags (one byte) and body length (an int), then the body.
 */
public class Packet
{
	private int type = 0;
	private int flags = 0;
	private int length = 0;
	private byte[] body = new byte[0];

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getFlags()
	{
		return flags;
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public int getLength()
	{
		return length;
	}

	public byte[] getBody()
	{
		return body;
	}

	public void setBody(byte[] body)
	{
		this.body = body;
		this.length = body.length;
	}

	public byte[] encode()
	{
		PacketStream stream = new PacketStream();
		stream.writeByte(type);
		stream.writeByte(flags);
		stream.writeInt(body.length);
		stream.writeBytes(body);
		return stream.toByteArray();
	}

	public void decode(byte[] packet)
	{
		PacketStream stream = new PacketStream(packet);
		// Masking with 0xff turns the signed byte back into 0 to 255, so a type of 200 reads as
		// 200, not -56.
		type = stream.readByte() & 0xff;
		flags = stream.readByte() & 0xff;
		length = stream.readInt();
		body = stream.readBytes(length);
	}
}
