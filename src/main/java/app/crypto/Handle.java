/*
 * Marker interface declaring no methods; implementers gain only the type.
 */
package app.crypto;

public interface Handle
{
}
