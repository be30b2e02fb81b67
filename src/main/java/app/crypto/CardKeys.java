package app.crypto;

public interface CardKeys {
    boolean getKeyA();
    boolean getKeyB();
}
