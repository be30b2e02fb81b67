package app.crypto;

public interface TimeConverter {

    long convert(long when);

}
