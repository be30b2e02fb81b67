package app.crypto;

public interface Resettable {

    void reset();

}
