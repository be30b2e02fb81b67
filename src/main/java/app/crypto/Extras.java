package app.crypto;

public interface Extras {
}
