/*
 * Callback contract for receiving events, and data bytes paired with a DataCallback.
 */
package app.crypto;

public interface MessageHandler {

    public void onEvent(Event e);

    public void onData(byte[] data, DataCallback cb);


}
