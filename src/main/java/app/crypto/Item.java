package app.crypto;

public interface Item {
    ContentType getKey();
    Object getLimits();
    Object resolve();
}
