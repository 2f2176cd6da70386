package LorneRix;

/**
 * Extra data carried by a table reference; no member is read.
 */
public class TableExtra
{
}
