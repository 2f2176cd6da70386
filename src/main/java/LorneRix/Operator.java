package LorneRix;

/**
 * The comparison of a condition.
 */
public enum Operator { EQUAL, NOT_EQUAL, LESS, LESS_EQUAL, BIGGER, BIGGER_EQUAL }
