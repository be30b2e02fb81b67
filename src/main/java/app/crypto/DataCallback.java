package app.crypto;

public interface DataCallback {
    void onData(Object arg0);
}
