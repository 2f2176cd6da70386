package LorneRix;

/**
 * Marks what a packet can carry.
 */
public interface Payload
{
}
