package app.crypto;

/**
 * Callback that receives a MessageHandler result.
 */
public interface ResultListener {
    void onResult(MessageHandler result);
}
