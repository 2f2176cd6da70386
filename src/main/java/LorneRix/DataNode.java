package LorneRix;

/**
 * An object a DataWriter stores as it is.
 */
public interface DataNode
{
}
