package app.crypto;

public interface Cursor {
    void getSize();
}
