package app.crypto;

public interface LOCAL {
}
