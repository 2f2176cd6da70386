/*
 * Declares the write operations a result sink adds on top of OutputSink: single values, named and
 * typed fields, rows, column specifications, flag sets, indexed values and raw blocks.
 * Implementations decide how each is encoded.
 */
package LorneRix;

public interface ResultSink
	extends OutputSink
{
	void writeStringAt(int offset, String text);

	void writeRow(String col, int type, String value);

	void writeNamedInt(int displayWidth, String name);

	void writeInt(int value);

	void writeField(int type, String value);

	void writePair(String name, String value);

	void writeTriple(int type, String name, String value);

	void writeFlags(String name, boolean[] flags);

	void writeColumnSpec(String type, String catalog, String schema, String name, String label, boolean nullable);

	void writeIndexed(String array, int index, String value);

	void writeShort(int size);

	void writeBlock(int offset, long tag, int length, byte[] data);
}
