package app.crypto;

public interface Kind {
}
