/*
 * Contract that turns a Packet2 into an EncodedValue and exposes a SyncHost.
 */
package app.crypto;

public interface RequestHandler {
    EncodedValue processRequest(Packet2 packet);
    SyncHost getConfig();
}
