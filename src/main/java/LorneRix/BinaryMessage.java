package LorneRix;

/**
 * Packet of type 7 whose body is two ints, code and subCode, then an optional byte tail.
 */
class BinaryMessage extends Packet
{
  private int code = 0;
  private int subCode = 0;
  private byte[] data = null;

  public int getCode()
  {
    return code;
  }

  public int getSubCode()
  {
    return subCode;
  }

  public byte[] getData()
  {
    return data;
  }

  @Override
  public byte[] encode()
  {
    PacketStream buffer = new PacketStream();
    buffer.writeInt(code);
    buffer.writeInt(subCode);
    if (data != null) buffer.writeBytes(data);
    // The type and body must be set before the base class serializes the header and body.
    setType(7);
    setBody(buffer.toByteArray());
    return super.encode();
  }

  @Override
  public void decode(final byte[] value)
  {
    super.decode(value);
    PacketStream buffer = new PacketStream(getBody());
    code = buffer.readInt();
    subCode = buffer.readInt();

    // Data stays null when the body ends after the two ints, matching encode, which writes
    // nothing for null data.
    if (buffer.remaining() > 0) data = buffer.readBytes();
  }

}
