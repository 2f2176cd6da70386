/*
 * Lists the three join kinds: inner, left and right.
 */
package LorneRix;

public enum JoinType { INNER, LEFT, RIGHT }
