package app.crypto;

public interface ValueList {
    Object find(int arg0);
}
