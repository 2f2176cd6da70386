package LorneRix;

import java.nio.charset.Charset;

/**
 * The connection a packet belongs to; its charset decodes the packets' text.
 */
public class Session
{
	private final Charset charset;

	/**
	 * Used to decode the text of every packet on this connection.
	 */
	public Session(Charset charset)
	{
		this.charset = charset;
	}

	public Charset getCharset()
	{
		return charset;
	}
}
