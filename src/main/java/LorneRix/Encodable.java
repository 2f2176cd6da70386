/*
 * Marker interface: a Payload subtype that adds no members.
 */
package LorneRix;

public interface Encodable extends Payload
{
}
