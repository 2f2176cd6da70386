/*
 * Kinds of SQL statement passed with statement text; UNKNOWN covers anything else.
 */
package LorneRix;

public enum StatementType { SELECT, INSERT, UPDATE, DELETE, EXECUTE, UNKNOWN }
