/*
 * A single-method interface that passes a string message to a receiver.
 */
package ch.zendevik.android.efinancelib.ams.action.contract;

public interface MessageSink
{
    void sendMessage(String iMessage);
}
