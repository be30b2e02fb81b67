package app.crypto;

public class StreamCursor {

    public StreamCursor(int arg0, Object arg1) {
    }
}
