package app.crypto;

public interface ConstructedTag {
    int getNumber();
}
