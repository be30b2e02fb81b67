package app.crypto;

public interface Book {
    Object getOptions();
}
