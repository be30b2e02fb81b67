package app.crypto;

public interface Listener {
    void onComplete();
}
