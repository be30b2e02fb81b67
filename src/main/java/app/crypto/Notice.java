package app.crypto;

public interface Notice {
}
