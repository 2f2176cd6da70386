package LorneRix;

/**
 * What SQL a source takes: the statements it supports beyond SELECT, and for a file-based source
 * the connection properties that name its database file.
 */
public class SqlSyntax {
	/**
	 * Public and without defaults: every array stays null until set.
	 */
	public String[] supportedStatements;
	/**
	 * Read only when fileBased is true.
	 */
	public String[] fileProperties;
	public boolean fileBased;
}
