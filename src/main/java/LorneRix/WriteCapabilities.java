package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * What a write to a destination table may do: flag bits (16 column size alteration, 32 column type
 * alteration), the backup mode, and the key columns that match rows.
 */
public class WriteCapabilities {
	public int flags;
	public int backupMode;
	public List<String> keyColumns = new ArrayList<>();

	public boolean has(int bit) {
		// True if any bit of the mask is set, so has(0x30) is true with only 16 set.
		return (flags & bit) != 0;
	}

	public WriteCapabilities copy() {
		WriteCapabilities c = new WriteCapabilities();
		c.flags = flags;
		c.backupMode = backupMode;
		// A list of its own, so changing the copy's keys leaves this one unchanged.
		c.keyColumns = new ArrayList<>(keyColumns);
		return c;
	}
}
