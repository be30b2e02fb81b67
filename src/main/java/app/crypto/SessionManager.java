package app.crypto;

public interface SessionManager {
    Object addConnectionListener(Object arg0);
    void addEventListener(TokenEventSink arg0);
    Object fetch(Query arg0);
    void refresh();
    Object requestReplenish(TokenValue arg0);
    void setTimeSpan(TimeSpan arg0);
    Object unregister(TokenEventSink arg0);
}
