package app.crypto;

public interface DEFAULT {
}
