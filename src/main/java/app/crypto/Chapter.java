package app.crypto;

public interface Chapter {
}
