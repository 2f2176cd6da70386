package LorneRix;

/**
 * Column list carried by a table reference; no member is read.
 */
public class ColumnSpec
{
}
