/*
 * Lists the three merge actions a row can take: update, insert or delete.
 */
package LorneRix;

public enum MergeAction { MERGE_UPDATE, MERGE_INSERT, MERGE_DELETE, }
