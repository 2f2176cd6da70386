/*
 * Declares the operations a data writer offers: connection state, a description, leveled logging,
 * and row, text, blob and key writes. Each write names a schema, an int operation and a table, and
 * most address a row by rowId. No method returns a result, so outcomes surface only through the
 * implementing class.
 */
package LorneRix;

interface DataWriter {
	
	public boolean isConnected();
	public String getDescription();
	public void log(int level, String message);
	public void insertRow(String schema, int operation, String tableName, String rowId, String auxAttribute);
	/**
	 * Carries one chunk of binary data for a column, identified by unitId, with its length and a
	 * boolean array.
	 */
	public void insertBlob(String schema, int operation, String tableName, String columnName, String rowId, long unitId, int length, byte[] data, boolean[] incremental);
	public void insertValues(String schema, int operation, String tableName, String rowId, String auxAttribute, String[] values);
	public void updateRow(String schema, int operation, String tableName, String rowId, String auxAttribute);
	public void writeObject(String schema, DataNode node);
	 
	public void insertText(String schema, int operation, String tableName, String columnName, String rowId, String replacement);
	public void updateText(String schema, int operation, String tableName, String columnName, String rowId, String replacement);
	
	public void deleteRow(String schemaName, int operation, String tableName, String rowId, String auxKey, String auxValue);
	public void deleteKey(String schemaName, int operation, String tableName, String rowId, String keyName);
	public void replaceRow(String schemaName, int operation, String tableName, String rowId, String format);
	public void deleteRows(String schemaName, int operation, String tableName, String condition);
	public void countRows(String schemaName, int operation, String tableName, String condition);
	public void mergeRow(String schemaName, int operation, String tableName, String format, String condition);
	public void replaceText(String schemaName, int operation, String tableName, String firstColumn, String secondColumn, String format);
	public void upsertRow(String schemaName, int operation, String tableName, String mergeCondition, String column2SetEntryMap);
	
}
