package app.crypto;

public interface Executable {
    Object execute();
}
