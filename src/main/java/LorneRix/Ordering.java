package LorneRix;

/**
 * Ordering carried by a table reference; no member is read.
 */
public class Ordering
{
}
