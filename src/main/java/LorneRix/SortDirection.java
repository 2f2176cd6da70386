/*
 * An ORDER BY item's order; the parser defaults to Asc.
 */
package LorneRix;

public enum SortDirection { Asc, Desc }
