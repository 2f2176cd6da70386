/*
 * Encodes and decodes a type-5 packet whose body is an optional pad-length byte, a four-byte
 * message id, the payload and zero padding. Decoding also parses the payload into items for the
 * given session.
 */
package LorneRix;

import java.util.Vector;

class DataPacket extends Packet
{
	private int	padLength = 0;
	private int	messageId = 0;
	private byte[]	payload = null;
	private Vector	items = new Vector();
	private Session session = null;

	public Vector getItems()
	{
		return items;
	}

	public boolean isFinal()
	{

		return (getFlags() & 0x4) == 0x4;
	}

	public DataPacket(Session session)
	{
		this.session = session;
	}

	@Override
	public byte[] encode()
	{
		PacketStream messageStream = new PacketStream();
		if (padLength > 0)
		{
			messageStream.writeByte(padLength);
			setFlags(getFlags() | 0x8);
		}
		messageStream.writeInt(messageId);
		messageStream.writeBytes(payload);
		if (padLength > 0)
		{
			messageStream.writeBytes(new byte[padLength]);
		}
		setType(5);
		setBody(messageStream.toByteArray());
		return super.encode();
	}

	@Override
	public void decode(byte[] packet)
	{
		super.decode(packet);

		PacketStream messageStream = new PacketStream(getBody());

		int payloadLength = getLength();

		// With flag 0x8 set, the first byte is an unsigned pad length. For example, a length of 20
		// with pad 3 leaves 16 bytes: 4 for the id and 12 of payload. The padding itself is not
		// read.
		if ((getFlags() & 0x8) == 0x8)
		{
			padLength = messageStream.readByte() & 0xff;
			payloadLength = payloadLength - 1 - padLength;
		}
		messageId = messageStream.readInt();

		payload = messageStream.readBytes(payloadLength - 4);

		items = ItemParser.parse(payload, 0, payload.length,	session);
	}

}
