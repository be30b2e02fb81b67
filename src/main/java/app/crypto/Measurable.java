package app.crypto;

public interface Measurable {
    int getHeight();
    Object getWidth();
}
